/*
 * Pairs each law firm group type with its short string code and converts codes back into
 * constants.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum LawFirmGroupType {
	
	PRIVATE("PRIVTE"), REGISTRY("RGSTRY");

	private String type;

	LawFirmGroupType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return type;
	}	
	
	/**
	 * Uses an exact, case-sensitive match on the code; null or unknown codes return null.
	 */
	public static LawFirmGroupType toLawFirmGroupType(String type) {
		for (LawFirmGroupType lawFirmGroupType : LawFirmGroupType.values()) {
			if (lawFirmGroupType.getType().equals(type)) {
				return lawFirmGroupType;
			}
		}
		return null;
	}
	
}
