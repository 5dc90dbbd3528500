/*
 * Maps insert, update and delete actions on a preferred relationship to short string codes.
 */
package com.lorvoto.shared.modules.lawfirm.enums;

public enum PreferredRelationshipAction {

	INSERT("INS"), UPDATE("UPD"), DELETE("DEL");

	private final String action;

	PreferredRelationshipAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

}
