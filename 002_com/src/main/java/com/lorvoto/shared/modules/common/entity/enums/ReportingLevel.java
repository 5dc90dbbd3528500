/*
 * Maps reporting levels to one-letter codes, falling back to DISABLED for any unknown code.
 */
package com.lorvoto.shared.modules.common.entity.enums;

public enum ReportingLevel {
	STANDARD("T"), ADVANCED("Q"), DISABLED("D");
	
	private String levelCode;
	
	private ReportingLevel(String levelCode) {
		this.levelCode = levelCode;
	}
	
	public String getLevelCode() {
		return this.levelCode;
	}
	
	/**
	 * "Q" yields ADVANCED; null or "X" match nothing and yield DISABLED, never null.
	 */
	public static final ReportingLevel fromLevelCode(final String levelCode) {
		ReportingLevel[] values = ReportingLevel.values();
		for (ReportingLevel reportingLevel : values) {
			if (reportingLevel.getLevelCode().equals(levelCode)) {
				return reportingLevel;
			}
		}
		return ReportingLevel.DISABLED;
	}
	
}
