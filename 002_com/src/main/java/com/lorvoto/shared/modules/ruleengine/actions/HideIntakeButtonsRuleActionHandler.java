/*
 * Rule action that hides intake buttons: executeAction collects the action ids of the
 * IntakeActions attached to the rule action and hands them, with the object id and client id, to
 * updateIntakeActionVisibility. It has no parameters to fetch and logs only the rule history.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.ruleengine.IntakeAction;
import com.lorvoto.shared.modules.ruleengine.RuleActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class HideIntakeButtonsRuleActionHandler extends AbstractMatterRuleActionHandler
		implements RuleActionHandler<IntakeAction, SecurityContext> {

	private static final Logger log = LoggerFactory.getLogger(HideIntakeButtonsRuleActionHandler.class);

	@Autowired
	private SharedMatterIntakeService sharedMatterIntakeService;

	@Override
	public RuleActionType getRuleActionType() {
		return RuleActionType.Hide;
	}

	@Override
	public void executeAction(RuleContext ruleContext, RuleActionDTO action) {
		log.info("{} {} {}", ruleContext.getDataClass(), ruleContext.getEventQueue().getObjectId(),
				action.getActionType());

		// Ids are taken from getIntakeActions, not from the parameter list the other handlers
		// read; an empty list is passed on as is.
		List<String> hiddenIntakeActions = action.getIntakeActions().stream().map(IntakeAction::getActionId)
				.collect(Collectors.toList());

		sharedMatterIntakeService.updateIntakeActionVisibility(ruleContext.getEventQueue().getObjectId(), ruleContext.getClientId(), hiddenIntakeActions);
	}

	@Override
	public void logHistory(RuleContext ruleContext, String ruleName) {
		createRuleHistoryLog(ruleContext, ruleName);
	}

	@Override
	public List<IntakeAction> fetchParameters(SecurityContext context) {
		// Returns null, not an empty list, so callers must check for null.
		return null;
	}

}
