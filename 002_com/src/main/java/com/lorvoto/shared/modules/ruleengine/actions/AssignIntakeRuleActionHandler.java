/*
 * Rule action that assigns the intake of a rule event's object to an entity. executeAction passes
 * each intakeAssigneeEntityId value to the intake service, logHistory records only the rule
 * history, and getDescription names the assignee entities as text.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.intake.SharedMatterIntakeService;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.ruleengine.RuleActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleParameterDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SystemUserSecurityContext;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AssignIntakeRuleActionHandler extends AbstractMatterRuleActionHandler
		implements RuleActionHandler<UserSearchResult, SecurityContext> {

	private static final Logger log = LoggerFactory.getLogger(AssignIntakeRuleActionHandler.class);

	@Autowired
	private SharedMatterIntakeService matterIntakeService;

	@Autowired
	private SharedEntityService sharedEntityService;

	@Override
	public RuleActionType getRuleActionType() {
		return RuleActionType.ASSIGN_INTAKE;
	}

	@Override
	public void executeAction(RuleContext ruleContext, RuleActionDTO action) {
		log.info("{} {} {}", ruleContext.getDataClass(), ruleContext.getEventQueue().getObjectId(),
				action.getActionType());
		// Each parameter named intakeAssigneeEntityId triggers its own updateAssignee call for the
		// single object id; parameters with other names are ignored.
		for (RuleParameterDTO param : action.getParameters()) {
			if (ActionParameterType.ASSIGN_INTAKE.getParameterName().equals(param.getName())) {
				// Long.valueOf throws on a non-numeric value. The call passes an empty string,
				// WORK_INTAKE_ASSIGNED and a system user context built without the client id that
				// the task handler supplies.
				matterIntakeService.updateAssignee(Long.valueOf(param.getValue()),
						Arrays.asList(ruleContext.getEventQueue().getObjectId()), "", EventType.WORK_INTAKE_ASSIGNED,
						new SystemUserSecurityContext());
			}
		}
	}

	@Override
	public String getDescription(SecurityContext security, RuleActionDTO action) {
		StringBuilder sb = new StringBuilder();
		sb.append(action.getActionType().getDescription()).append(" to ");
		if (action.getParameters() != null) {
			// All parameters are read as entity ids, whatever their name. For example, 5 resolving
			// to Team A and 9 not found gives the description followed by " to Team A, 9"; with
			// null parameters the text ends in " to ".
			sb.append(action.getParameters().stream().map(ruleParameter -> {		
				EntityDTO entityDTO = sharedEntityService.getEntity(Long.valueOf(ruleParameter.getValue()));
				if (entityDTO != null) {
					return entityDTO.getEntityName();
				} else {
					return ruleParameter.getValue();
				}			
			}).collect(Collectors.joining(", ")));
		}
		return sb.toString();
	}

	@Override
	public void logHistory(RuleContext ruleContext, String ruleName) {
		// Writes only the rule history; unlike the task handler, it writes no task history.
		createRuleHistoryLog(ruleContext, ruleName);
	}

	@Override
	public List<UserSearchResult> fetchParameters(SecurityContext context) {
		// Returns null, not an empty list, so callers must check for null.
		return null;
	}

}
