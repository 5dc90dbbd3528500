/*
 * Supplies note behaviour for notes attached to tasks by resolving the task's parent object
 * through SharedTaskService and passing that parent to other shared services. The read check,
 * history update and external-user lookup each first fetch the task's related security object and
 * then act on that parent. The office lookup instead resolves the parent from the task id alone
 * and branches on its data class. The deep link and email name come straight from the note DTO. No
 * state is kept beyond the injected services.
 */
package com.lorvoto.shared.modules.common.note.strategy;

import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.deeplink.DeepLinkParametersDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.note.ObjectNoteDTO;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.strategy.TaskStrategy;
import com.lorvoto.shared.modules.common.task.strategy.TaskStrategyFactory;
import com.lorvoto.shared.modules.fees.SharedFeeOfferService;
import com.lorvoto.shared.modules.fees.dto.FeeOfferDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityAccessService;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TaskNoteStrategy implements NoteStrategy {


    @Autowired
    private SharedTaskService sharedTaskService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private TaskStrategyFactory taskStrategyFactory;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private SharedBudgetService sharedBudgetService;
    
    @Autowired
    private SharedFeeOfferService sharedFeeOfferService;

    /**
     * Get the data class handled by this note strategy.
     */
    @Override
    public DataClass getStrategyDataClass() {
        return DataClass.WKTASK;
    }

    /**
     * Check if noteRead is allowed.
     * 
     */
    @Override
    public boolean checkNoteRead(final RelatedToSecurityObject relatedToObject,
                                 final SecurityContext securityContext) {
        // The note's related id is the task id, and access is decided on the task's parent object,
        // so the note is readable exactly when checkTaskAccess grants access to that parent.
        Long taskId = relatedToObject.getRelatedToId();
        RelatedToSecurityObject taskParentObject = sharedTaskService
                .getTaskRelatedSecurityObject(taskId, securityContext);
        return sharedSecurityAccessService.checkTaskAccess(taskParentObject, securityContext);
    }

    /**
     * Get the lawFirmOfficeAccess based on relatedObject type.
     * 
     */
    @Override
    public Set<Long> getLawFirmOfficeAccess(final SecurityContext securityContext,
            final RelatedToSecurityObject relatedToObject) {
        // Offices follow what the task belongs to: a budget maps to its matter's assigned offices,
        // a fee offer maps to its single office, and anything else is treated as a matter.
        RelatedToSecurityObject relatedObject = sharedTaskService
                .getRelatedToSecurityObjectFromTaskId(relatedToObject.getRelatedToId());
        if (relatedObject.getRelatedTo().equals(DataClass.LPBDGT)) {
            BudgetDTO budgetDTO = this.sharedBudgetService.getBudgetByBudgetId(securityContext, relatedObject.getRelatedToId());
            return this.sharedMatterService.getAssignedLawFirmOffices(budgetDTO.getMatterId());
        } else if(relatedObject.getRelatedTo().equals(DataClass.OFRFEE)) {
            // A fee offer the vendor cannot view yields an empty set, so no office gains access.
            // Otherwise the one office on the offer is returned as an immutable singleton.
            if(sharedFeeOfferService.getFeeOfferViewableByVendor(securityContext, relatedObject.getRelatedToId())) {
                FeeOfferDTO feeOfferDTO = sharedFeeOfferService.getFeeOfferInformation(relatedObject.getRelatedToId(), securityContext);
                return Collections.singleton(feeOfferDTO.getLawFirmOfficeId());
            } else {
                return Collections.emptySet();
            }
        }
        // This is the fallback for every other parent type. It passes the parent's id straight to
        // the matter lookup, so it relies on that id being a matter id.
        return this.sharedMatterService.getAssignedLawFirmOffices(relatedObject.getRelatedToId());
    }

    /**
     * Update the history of the related task.
     * 
     */
    @Override
    public void updateHistory(final SecurityContext securityContext,
                              final RelatedToSecurityObject relatedToObject,
                              final EventType eventType) {
        // The task is loaded through its parent object so the history update receives the full
        // task DTO together with the event type.
        Long taskId = relatedToObject.getRelatedToId();
        RelatedToSecurityObject taskParentObject = sharedTaskService
                .getTaskRelatedSecurityObject(taskId, securityContext);
        TaskDTO task = sharedTaskService.getTask(taskParentObject, taskId, securityContext);
        sharedTaskService.updateTaskHistory(task, securityContext, eventType);

    }

    @Override
    public DeepLinkParametersDTO getDeeplinkParameters(ObjectNoteDTO noteDetails) {
        DeepLinkParametersDTO deeplinkParams;
        deeplinkParams = new DeepLinkParametersDTO();
        // The path parameter is the related object id, which for task notes is the task id. A null
        // id makes toString throw.
        deeplinkParams.addPathParam("task", noteDetails.getRelatedObjectId().toString());
        return deeplinkParams;
    }

    @Override
    public ObjectNoteDTO getObjectNoteEmailDetails(ObjectNoteDTO noteDetails) {
        // The task name is looked up by task id and client id, and the same DTO is changed in
        // place and then returned.
        noteDetails.setRelatedObjectName(sharedTaskService.getTaskName(noteDetails.getRelatedObjectId(), noteDetails.getClientId()));
        return noteDetails;
    }

    @Override
    public List<String> getAvailableExternalUsers(SecurityContext user, 
                                                  RelatedToSecurityObject relatedTo) {

        RelatedToSecurityObject taskParentObject = this.sharedTaskService.getTaskRelatedSecurityObject(relatedTo.getRelatedToId(), user);
        // The task strategy is picked by the parent's data class, so which external users count as
        // valid depends on what the task belongs to.
        TaskStrategy taskStrategy = this.taskStrategyFactory.getTaskStrategy(taskParentObject.getRelatedTo());
        return taskStrategy.getValidExternalUsers(user, taskParentObject);
    }    
}
