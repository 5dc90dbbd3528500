/*
 * Runs the workflow task assign rule action: for each task template id in the action's string
 * values, it asks the shared task service for a list of task ids and sets those tasks to
 * IN_PROGRESS with 0 as the numeric argument, under the rule's security context. It also offers
 * task sets as selectable parameters and builds a quoted, comma-joined description from workflow
 * task names. The injected SharedTaskService is the only state shared between calls.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.modules.ruleengine.RuleActionDTO;
import com.lorvoto.shared.modules.ruleengine.RuleActionType;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The handler for {@link RuleActionType#WORKFLOW_TASK_ASSIGN}.
 */
@Component
public class WorkflowTaskAssignRuleActionHandler extends AbstractMatterRuleActionHandler implements RuleActionHandler<TaskSetDTO, SecurityContext> {

    private static final Logger log = LoggerFactory.getLogger(WorkflowTaskAssignRuleActionHandler.class);

    @Autowired
    private SharedTaskService sharedTaskService;

    @Override
    public RuleActionType getRuleActionType() {
        return RuleActionType.WORKFLOW_TASK_ASSIGN;
    }

    @Override
    public void executeAction(RuleContext ruleContext, RuleActionDTO action) {
        log.info("{} {} {}", ruleContext.getDataClass(), ruleContext.getEventQueue().getObjectId(), action.getActionType());
        // The id comes from the event's "object_id" parameter; a missing or non-numeric value
        // makes Long.valueOf throw NumberFormatException before any task is touched.
        Long objectId = Long.valueOf(ruleContext.getEventQueue().getParameters().get("object_id"));
        // Built from the event queue's own object id and data class, not from the parameter above,
        // and passed unchanged to every status update.
        RelatedToSecurityObject object = new RelatedToSecurityObject(ruleContext.getEventQueue().getObjectId(), ruleContext.getEventQueue().getDataClass());
        // Templates are processed one by one, so an exception on one leaves later templates
        // unprocessed; an empty list updates nothing.
        for (String taskTemplateId : action.getStringValues()) {
            List<Long> tasks = sharedTaskService.getNextTasks(objectId, ruleContext.getClientId(), Long.valueOf(taskTemplateId));
            sharedTaskService.updateTaskStatus(object, tasks, TaskStatus.IN_PROGRESS, 0D, ruleContext.getSecurityContext());
        }
    }

    @Override
    public void logHistory(RuleContext ruleContext, String ruleName) {
        createRuleHistoryLog(ruleContext, ruleName);
    }

    @Override
    public List<TaskSetDTO> fetchParameters(SecurityContext securityContext) {
        return sharedTaskService.getTaskSets(securityContext, false);
    }

    @Override
    public String getDescription(SecurityContext securityContext, RuleActionDTO action) {
        if (action.getStringValues() != null && !action.getStringValues().isEmpty()) {
            Long.valueOf(action.getStringValues().get(0));
        }
        StringBuilder sb = new StringBuilder();
        // Yields "<action description> '<name>, <name>'"; with null values the quotes stay empty,
        // as in "<action description> ''".
        sb.append(action.getActionType().getDescription()).append(" ").append("\'");
        if(action.getStringValues() != null){
            // Each value is parsed as a Long and resolved against the current client id, so a
            // non-numeric value throws instead of being skipped.
            sb.append(action.getStringValues().stream()
                    .map(r -> sharedTaskService.getWorkflowTaskName(Long.valueOf(r), securityContext.getCurrentClientId()))
                    .collect(Collectors.joining(", ")));
        }
        sb.append("\'");
        return sb.toString();
    }
}
