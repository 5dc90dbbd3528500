/*
 * Contract for one rule action type: getRuleActionType keys the handler, applies gates it,
 * executeAction performs it and logHistory records it; T is the option type that fetchParameters
 * returns for a context of type Z.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.ruleengine.RuleActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

public interface RuleActionHandler<T, Z> {

	RuleActionType getRuleActionType();

	void executeAction(RuleContext ruleContext, RuleActionDTO action);

	void logHistory(RuleContext ruleContext, String ruleName);

	List<T> fetchParameters(Z context);
	
	/**
	 * The default text is the action type's description alone; handlers that take parameters
	 * append their resolved names.
	 */
	default String getDescription(SecurityContext security, RuleActionDTO action) {
		return action.getActionType().getDescription();
	}

	boolean applies(RuleContext ruleContext);
}
