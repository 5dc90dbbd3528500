/*
 * Shared base for rule action handlers that act on matters: it decides whether a rule context is
 * one they handle and writes the history that follows an action. Subclasses run their action, then
 * call createRuleHistoryLog and, where tasks were created, createSystemTaskHistoryLog. Both
 * methods read the object id from the context's event queue, so that queue must be set.
 */
package com.lorvoto.shared.modules.ruleengine.actions;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.ruleengine.RuleContext;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SystemUserSecurityContext;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractMatterRuleActionHandler {

	/**
	 * Package-visible so subclasses in this package can use these services; a subclass that
	 * declares its own field of the same name hides the inherited one.
	 */
	@Autowired
	SharedMatterService sharedMatterService;

	@Autowired
	SharedTaskService sharedTaskService;
	
	@Autowired
	private SearchQueueService searchQueueService;

	/**
	 * Records a RULE_APPLIED event on the matter with the INTAKE status text and the rule name,
	 * under the caller's security context.
	 */
	void createRuleHistoryLog(RuleContext ruleContext, String ruleName) {
		sharedMatterService.updateMatterEvent(ruleContext.getSecurityContext(), ruleContext.getEventQueue().getObjectId(), EventType.RULE_APPLIED, MatterStatus.INTAKE.toString(), ruleName);
	}
	
	void createSystemTaskHistoryLog(RuleContext ruleContext) {
		RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(ruleContext.getEventQueue().getObjectId(),
				ruleContext.getEventQueue().getDataClass());
		// Task lookup and history run as the system user of the rule's client, not as the caller.
		SecurityContext securityContext = new SystemUserSecurityContext(ruleContext.getClientId());
		List<TaskDTO> tasks = sharedTaskService.getSystemTasks(relatedTo, securityContext);
		// When no system tasks are found, nothing is written or queued.
		if (CollectionUtils.isNotEmpty(tasks)) {
			tasks.stream().forEach(task -> sharedTaskService.updateTaskHistory(task,securityContext, EventType.TASK_CREATED));
			List<Long> taskIds = tasks.stream().map(TaskDTO::getId).collect(Collectors.toList());
			// All updated tasks are reindexed in one batch, after their history is written.
			searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
		}
	}
	
	/**
	 * True only when the context has an event queue id and its data class is LPMTTR; otherwise
	 * false.
	 */
	public boolean applies(RuleContext ruleContext) {
		if (ruleContext.getEventQueueId() != null && ruleContext.getDataClass() == DataClass.LPMTTR) {
			return true;
		}
		return false;
	}

}
