/*
 * Maps each adjustment action to the code string it carries and resolves codes back to constants.
 */
package com.lorvoto.shared.modules.invoice.enums;

public enum AdjustmentAction {
	ADJUST("LBCADJ"),
	FLAG("LBCFLG"),
	DELETE("LBADEL"),
	APPEAL("CGAJDP"),
	ACCEPTED_BY_LAWFIRM("CGAJAC"),
	ACCEPTED_BY_CLIENT("CGAJAX"),
	ADD("ADD"),
	EDIT("EDIT"),
	RECALC("RECALC");
	
	private String action;
	
	private AdjustmentAction(String action) {
		this.action = action;
	}
	
	public String getAction() {
		return action;
	}
	
	/**
	 * Matching ignores case, so "edit" and "EDIT" both return EDIT; a null or unknown code yields
	 * null.
	 */
	public static AdjustmentAction fromString(String type) {
		if(type != null) {
			for(AdjustmentAction adjustmentAction : AdjustmentAction.values()) {
				if(type.equalsIgnoreCase(adjustmentAction.action)) {
					return adjustmentAction;
				}
			}
		}
		return null;
	}
}
