/*
 * Names the two kinds of restamp configuration, each carrying a string code that equals its
 * constant name and doubles as its toString output.
 */
package com.lorvoto.shared.enums;

public enum ConfigRestampType {
	MATTER("MATTER"),
	FEE_STRUCTURE("FEE_STRUCTURE");
	
	private ConfigRestampType(String type) {
		this.configRestampTypeString = type;
	}
	
	public String getConfigRestampType() {
		return configRestampTypeString;
	}
	
	/**
	 * The match is exact and case-sensitive, so null or unknown input returns null.
	 */
	public static ConfigRestampType toConfigRestampType(String configRestampTypeString) {
		for (ConfigRestampType configRestampType : ConfigRestampType.values()) {
			if (configRestampType.getConfigRestampType().equals(configRestampTypeString)) {
				return configRestampType;
			}
		}
		
		return null;
	}
	
	@Override
	public String toString() {
		return this.configRestampTypeString;
	}
	
	private String configRestampTypeString;
}
