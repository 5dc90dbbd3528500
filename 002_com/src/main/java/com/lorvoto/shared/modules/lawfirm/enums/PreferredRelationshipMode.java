/*
 * Gives the client and law firm modes of a preferred relationship their one-letter codes.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum PreferredRelationshipMode {

	CLIENT("C"), LAWFIRM("L");

	private final String mode;

	PreferredRelationshipMode(String mode) {
		this.mode = mode;
	}

	public String getMode() {
		return mode;
	}

}
