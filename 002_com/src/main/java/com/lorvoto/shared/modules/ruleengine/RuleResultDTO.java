/*
 * Collects the actions produced by a rule evaluation, in the order they are added.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.ArrayList;
import java.util.List;

public class RuleResultDTO {

	private List<RuleResultActionDTO> actions = new ArrayList<RuleResultActionDTO>();

	public RuleResultDTO() {

	}

	public List<RuleResultActionDTO> getActions() {
		return actions;
	}

	/**
	 * Returns the new action so that callers can fill in its options and selected values after it
	 * is already in the list.
	 */
	public RuleResultActionDTO addAction(Long ruleId, String ruleName, Long ruleActionId, RuleActionType action, String changedFieldGuid) {

		RuleResultActionDTO ruleResultAction = new RuleResultActionDTO(ruleId, ruleName, ruleActionId, action, changedFieldGuid);
		this.actions.add(ruleResultAction);

		return ruleResultAction;
	}
	
}
