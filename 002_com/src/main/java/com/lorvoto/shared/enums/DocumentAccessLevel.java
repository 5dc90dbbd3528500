/*
 * Defines document visibility levels, each with a three-letter stored code and a display name, and
 * fromAccessLevel turns a stored code back into a level.
 */
package com.lorvoto.shared.enums;

public enum DocumentAccessLevel {

	PRIVATE("PVT", "Private"), PUBLIC("PUB", "Public"), CLIENT_OFFICE("CCO", "Client Office"), LAWFIRM_OFFICE("OFF",
			"Lawfirm Office"), CLIENT_USERS("CCU", "Client Users"), LAWFIRM_USERS("LFU", "Lawfirm Users"), ALL_USERS("ALL",
					"All");

	private DocumentAccessLevel(String accessLevel, String displayName) {
		this.accessLevel = accessLevel;
		this.displayName = displayName;
	}

	public String getAccessLevel() {
		return this.accessLevel;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	/**
	 * Null input returns null at once; otherwise the match is exact and case-sensitive, so "LFU"
	 * gives LAWFIRM_USERS and "lfu" gives null.
	 */
	public static DocumentAccessLevel fromAccessLevel(String accessLevel) {
		if (accessLevel == null) {
			return null;
		}

		for (DocumentAccessLevel aDocumentAccessLevel : DocumentAccessLevel.values()) {
			if (aDocumentAccessLevel.getAccessLevel().equals(accessLevel)) {
				return aDocumentAccessLevel;
			}
		}

		return null;
	}

	private String accessLevel;
	private String displayName;
}
