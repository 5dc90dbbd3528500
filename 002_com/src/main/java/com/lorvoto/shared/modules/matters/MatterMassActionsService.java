/*
 * Reassigns one contact role across many matters in bulk and records what follows from each
 * change. massContactUpdate picks a history comment and error label for the role, lets the DAO
 * perform the reassignment, then walks the per-matter results. For each success it writes a
 * matter-history event, recalculates task assignees and queues task reindexing, and for budget
 * contacts also logs budget events. Failures are returned as ActionErrorDTOs, and successful
 * matter IDs are queued for matter reindexing once at the end.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.task.SharedTaskService;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.matters.dto.MatterDTO;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.matters.search.ReassignResult;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MatterMassActionsService {
    @Autowired
    private MatterMassActionDAO matterMassActionDAO;
    @Autowired
    private SharedMatterService sharedMatterService;
    @Autowired
    private SearchQueueService searchQueueService;
    @Autowired
    private SharedTaskService sharedTaskService;
    @Autowired
    private SharedBudgetService sharedBudgetService;

    /**
     * Used both as the budget role's history comment and in the later equality check, so the
     * budget branch runs only for BUDGET_CONTACT.
     */
    private static final String BUDGET_CONTACT_EVENT_COMMENT = "budget_contact";

    /**
     * Passes straight through to the DAO with the caller's security context; no filtering happens
     * here.
     */
    public List<MatterDTO> getMatterListByIds(SecurityContext securityContext, List<Long> matterIds) {
        return matterMassActionDAO.getMatterListByIds(securityContext, matterIds);
    }

    public List<EntityDTO> getEntitiesWithMatterContactRole(SecurityContext securityContext, List<Long> matterIds, MatterContactRoleType role) {
        return matterMassActionDAO.getEntitiesWithMatterContactRole(securityContext, matterIds, role);
    }

    /**
     * Runs in a Spring transaction. The returned list holds one entry per failed matter, so an
     * empty list means no result carried an error reason.
     */
    @Transactional
    public List<ActionErrorDTO> massContactUpdate(SecurityContext securityContext, List<Long> matterIds, MatterContactRoleType role, long assignToEntityId) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        List<Long> updatedMatterIds = new ArrayList<>();
        String eventComment;
        String errorAction;

        // Any role other than the three handled throws NotImplementedException before the DAO is
        // called, so no matter is changed.
        switch (role) {
            case MATTER_CONTACT:
                eventComment = "matter_contact";
                errorAction = "Assigning Matter Contact";
                break;
            case INVOICE_CONTACT:
                eventComment = "matter_invoice_contact";
                errorAction = "Assigning Invoice Contact";
                break;
            case BUDGET_CONTACT:
                eventComment = BUDGET_CONTACT_EVENT_COMMENT;
                errorAction = "Assigning Budget Contact";
                break;
            default:
                throw new NotImplementedException("Role Not Implemented");
        }

        // Each result carries the matter ID, an error reason per role, and the contact names and
        // IDs before and after the update.
        List<ReassignResult> reassignResults = matterMassActionDAO.massContactUpdate(securityContext, matterIds, role, assignToEntityId);
        for (ReassignResult reassignResult : reassignResults ) {
            // A null error reason for this role is treated as a successful reassignment.
            if (reassignResult.getErrorReason(role) == null) {
                //Add matter History
                Optional<Long> matterEventId = sharedMatterService.updateMatterEvent(securityContext, reassignResult.getMatterId(), EventType.MATTER_UPDATED, "NONE", eventComment);
                // History attributes are written only when an event ID came back; 300L receives
                // the previous contact name and 301L the new one.
                if (matterEventId.isPresent()) {
                    sharedMatterService.updateMatterEventAttributeValue(matterEventId.get(), 300L, reassignResult.getContactNameBeforeUpdate(), null);
                    sharedMatterService.updateMatterEventAttributeValue(matterEventId.get(), 301L, reassignResult.getContactNameAfterUpdate(), null);
                }
                // Log budget records change if budget contact changes
                if (BUDGET_CONTACT_EVENT_COMMENT.equals(eventComment)) {
                    // Logging budget history event & budgetToChangeLog
                    logBudgetContactUpdateHistoryEvent(reassignResult, securityContext);
                }
                // Assignees of the matter's tasks are recalculated, then the tasks are loaded so
                // their IDs can be queued for the work-task index.
                RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(reassignResult.getMatterId(), DataClass.LPMTTR);
                sharedTaskService.updateTasksAssignees(relatedTo, securityContext, false);
                sharedTaskService.getTasks(relatedTo, securityContext);
                List<TaskDTO> taskDTOS = sharedTaskService.getTasks(relatedTo, securityContext);
                if (CollectionUtils.isNotEmpty(taskDTOS)) {
                    List<Long> taskIds = taskDTOS.stream().map(TaskDTO::getId).collect(Collectors.toList());
                    searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
                }
                // Collected so the matter index update is queued once as a batch rather than per
                // matter.
                updatedMatterIds.add(reassignResult.getMatterId());
            } else {
                // A failure does not stop the loop: with three matters where only the second has
                // an error reason, the first and third are updated and one error is returned.
                errors.add( new ActionErrorDTO(reassignResult.getMatterId(), reassignResult.getErrorReason(role), errorAction));
            }
        }
        // Skipped when nothing succeeded, so no empty reindex request is queued.
        if (CollectionUtils.isNotEmpty(updatedMatterIds)) {
            searchQueueService.queueSearchUpdate(SearchIndex.MATTER, updatedMatterIds);
        }
        return errors;
    }

    public void logBudgetContactUpdateHistoryEvent(ReassignResult reassignResult, SecurityContext securityContext) {
        // Objects.equals also copes with null IDs; reassigning a budget contact from ID 42 to 42
        // (or null to null) logs nothing.
        if (!Objects.equals(reassignResult.getContactIdBeforeUpdate(), reassignResult.getContactIdAfterUpdate())) {
            List<BudgetDTO> budgetDTOs = sharedBudgetService.getMatterBudgetList(reassignResult.getMatterId());
            for (BudgetDTO budgetDTO : budgetDTOs) {

                // One budget event per budget on the matter; the contact change log is written
                // only when an event ID is returned.
                Long budgetEventId = sharedBudgetService.logBudgetContactUpdatedEvent(budgetDTO.getId(), securityContext);
                if (budgetEventId != null) {
                    sharedBudgetService.updateBudgetContactChangeLog(budgetEventId,
                                    reassignResult.getContactIdBeforeUpdate(),
                                    reassignResult.getContactIdAfterUpdate());
                }

                // Each budget is queued for search reindexing even if no event ID came back.
                sharedBudgetService.queueBudgetObjectForSolr(budgetDTO.getId());
            }
        }
    }
}
