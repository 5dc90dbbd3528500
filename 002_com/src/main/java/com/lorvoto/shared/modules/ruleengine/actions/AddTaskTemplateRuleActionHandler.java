/*
 * Rule action that applies task sets to the object behind a rule event. executeAction picks the
 * parameters named taskTemplateId and applies each set as the client's system user; logHistory
 * then writes the rule history and the created-task history. fetchParameters lists the selectable
 * task sets and getDescription renders an action as text.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.modules.ruleengine.RuleParameterDTO;
import com.lorvoto.shared.security.RelatedToSecurityObject;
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
public class AddTaskTemplateRuleActionHandler extends AbstractMatterRuleActionHandler
		implements RuleActionHandler<TaskSetDTO, SecurityContext> {

	private static final Logger log = LoggerFactory.getLogger(AddTaskTemplateRuleActionHandler.class);
	/**
	 * This field hides the inherited sharedTaskService: this class's methods use it, while
	 * createSystemTaskHistoryLog in the base class uses the inherited one.
	 */
	@Autowired
	private SharedTaskService sharedTaskService;
	
	@Override
	public RuleActionType getRuleActionType() {
		return RuleActionType.ADD_TASK_TEMPLATE;
	}

	@Override
	public void executeAction(RuleContext ruleContext, RuleActionDTO action) {
		log.info("{} {} {}", ruleContext.getDataClass(), ruleContext.getEventQueue().getObjectId(),
				action.getActionType());
		// Each parameter named taskTemplateId applies one task set, so two such parameters apply
		// two sets; parameters with other names are ignored.
		for (RuleParameterDTO parm : action.getParameters()) {
			if (ActionParameterType.ADD_TASK_TEMPLATE.getParameterName().equals(parm.getName())) {
				RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(
						ruleContext.getEventQueue().getObjectId(), ruleContext.getEventQueue().getDataClass());
				// Long.parseLong throws NumberFormatException on a non-numeric value, which ends
				// the loop before any later parameters are applied.
				List<Long> taskSetIds = Arrays.asList(Long.parseLong(parm.getValue()));
				sharedTaskService.applyTaskSets(relatedTo, taskSetIds,
						new SystemUserSecurityContext(ruleContext.getClientId()));
			}
		}
	}

	@Override
	public void logHistory(RuleContext ruleContext, String ruleName) {
		// Rule history comes first, then history and a search reindex for the system tasks that
		// the task sets created.
		createRuleHistoryLog(ruleContext, ruleName);
		createSystemTaskHistoryLog(ruleContext);
	}

	@Override
	public List<TaskSetDTO> fetchParameters(SecurityContext context) {
		return sharedTaskService.getTaskSets(context, false);
	}
	
	@Override
	public String getDescription(SecurityContext security, RuleActionDTO action) {
		StringBuilder sb = new StringBuilder();
		sb.append(action.getActionType().getDescription()).append(" ");
		if (action.getParameters() != null) {
			// Every parameter, whatever its name, is read as a task set id. For example, values 7
			// and 42, where only 7 resolves to a set named Intake, give the action description
			// followed by " Intake, 42".
			sb.append(action.getParameters().stream().map(ruleParameter -> {
				TaskSetDTO ts = sharedTaskService.getTaskSet(Long.valueOf(ruleParameter.getValue()), security);
				if (ts != null) {
					return ts.getName();
				} else {
					return ruleParameter.getValue();
				}
			}).collect(Collectors.joining(", ")));
		}
		return sb.toString();
	}

}
