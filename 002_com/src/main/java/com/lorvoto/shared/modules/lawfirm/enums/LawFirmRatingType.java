/*
 * Names what a law firm rating applies to, each with a string code, and resolves codes back to
 * constants.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum LawFirmRatingType {
	
	INVOICE("INVOICE"), MATTER("MATTER"), FEEOFFER("FEEOFFER"), LAWFIRM("LAWFIRM"), LAWOFFICE("LAWOFFICE"), NONE("");

	private String type;
	
	LawFirmRatingType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * An empty string resolves to NONE, while null or unmatched input returns null.
	 */
	public static LawFirmRatingType toLawFirmRatingType(String type) {
		for (LawFirmRatingType lawFirmRatingType : LawFirmRatingType.values()) {
			if (lawFirmRatingType.getType().equals(type)) {
				return lawFirmRatingType;
			}
		}
		return null;
	}
	
}
