/*
 * Maps offering code strings to constants whose code equals their own name.
 */
package com.lorvoto.shared.modules.common.config;

public enum ClOfferingType {

	F("F"), CLPLUS("CLPLUS");

	private String customConfigId;

	ClOfferingType(String customConfigId) {
		this.customConfigId = customConfigId;
	}

	public String getValue() {
		return customConfigId;
	}

	/**
	 * Scans values() in order; an unmatched or null code yields null, because equals(null) is
	 * false.
	 */
	public static ClOfferingType toClOfferingType(String customConfigId) {
		for (ClOfferingType clOfferingType : ClOfferingType.values()) {
			if (clOfferingType.getValue().equals(customConfigId)) {
				return clOfferingType;
			}
		}

		return null;
	}
}
