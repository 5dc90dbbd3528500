/*
 * Classifies a preferred relationship by one-letter codes, plus NONE for an empty code, and
 * resolves codes back to constants.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum PreferredRelationshipType {
	
	EXCLUDED("E"), ALTERNATE("N"), PREFERRED("P"), NOTREVIEWED("R"), NONE("");

	private final String type;
	
	PreferredRelationshipType(String type) {
		this.type = type;
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * Scans with equals, so "" gives NONE, while null, lowercase or unknown codes give null.
	 */
	public static PreferredRelationshipType toPreferredRelationshipType(String type) {
		for (PreferredRelationshipType relationshipType : PreferredRelationshipType.values()) {
			if (relationshipType.getType().equals(type)) {
				return relationshipType;
			}
		}
		return null;
	}
}
