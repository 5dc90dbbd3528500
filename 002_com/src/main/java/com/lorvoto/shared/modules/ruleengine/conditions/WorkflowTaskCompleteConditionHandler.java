/*
 * Describes a workflow-task-complete condition as a sentence naming the task and the completion
 * state. The task template id comes from the first string value, and the task name comes from the
 * task service for the current client. Any further values are not read.
 */
package com.lorvoto.shared.modules.ruleengine.conditions;

import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.ruleengine.RuleConditionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleConditionType;
import com.lorvoto.shared.security.SecurityContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class WorkflowTaskCompleteConditionHandler implements RuleConditionHandler {

    @Autowired
    private SharedTaskService sharedTaskService;

    @Override
    public RuleConditionType getRuleConditionType() {
        return RuleConditionType.WORKFLOW_TASK_COMPLETE;
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleConditionDTO condition) {
        // Only the first string value is used, and it must parse as a long.
        Long taskTemplateId = Long.valueOf(condition.getStringValues().get(0));
        String taskName = sharedTaskService.getWorkflowTaskName(taskTemplateId, securityContext.getCurrentClientId());
        StringBuilder sb = new StringBuilder();
        // The order differs from the other handlers: task name, then operator text, then the
        // condition type description in quotes, with a trailing space. For a task named Intake
        // this reads "the status of Task 'Intake' <operator> '<type description>' ".
        sb.append("the status of Task '");
        sb.append(taskName).append("' ");
        sb.append(condition.getOperator().getDescription()).append(" '");
        sb.append(condition.getRuleConditionType().getDescription()).append("' ");
        return sb.toString();
    }
}
