package com.lorvoto.shared.modules.common.task;

import org.aspectj.lang.JoinPoint;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.exception.NotFoundException;
import com.lorvoto.shared.exception.SecurityAccessException;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.KeyValuePair;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.common.hierarchy.Node;
import com.lorvoto.shared.modules.common.hierarchy.TreeNodeUtil;
import com.lorvoto.shared.modules.common.task.models.SharedTaskFields;
import com.lorvoto.shared.modules.common.task.models.TaskCategoryInfoDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDTO;
import com.lorvoto.shared.modules.common.task.models.TaskDeleteRequest;
import com.lorvoto.shared.modules.common.task.models.TaskHistoryDTO;
import com.lorvoto.shared.modules.common.task.models.TaskOverviewDTO;
import com.lorvoto.shared.modules.common.task.models.TaskSetDTO;
import com.lorvoto.shared.modules.common.task.models.TaskStatus;
import com.lorvoto.shared.modules.common.task.strategy.TaskStrategy;
import com.lorvoto.shared.modules.common.task.strategy.TaskStrategyFactory;
import com.lorvoto.shared.modules.emailmanager.EmailType;
import com.lorvoto.shared.modules.emailmanager.SharedEmailManagerService;
import com.lorvoto.shared.modules.fees.SharedFeeOfferService;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.enums.MatterContactRoleType;
import com.lorvoto.shared.modules.profiles.search.UserSearchResult;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.modules.ruleengine.SharedRuleService;
import com.lorvoto.shared.modules.usernotification.NotificationService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.RelatedToSecurityObject;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.security.SharedSecurityAccessService;
import com.lorvoto.shared.security.SharedSecurityService;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationException;
import com.lorvoto.shared.validation.ValidationUtil;

import java.math.BigDecimal;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedTaskService {

    private static final Logger log = LoggerFactory.getLogger(SharedTaskService.class);

    @Autowired
    private TaskStrategyFactory taskStrategyFactory;

    @Autowired
    private TaskDAO taskDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private SharedEntityService entityService;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedEmailManagerService sharedEmailManagerService;

    @Autowired
    private SharedRuleService sharedRuleService;

    @Autowired
    private NotificationService notificationService;

    @Autowired
    private SharedSecurityAccessService sharedSecurityAccessService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private EventService eventService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedFeeOfferService sharedFeeOfferService;

    @Autowired
    private SharedTaskValidationService sharedTaskValidationService;

    /**
     * Exclusion key under which done tasks are added to the task search exclusion.
     */
    private static final String DONE_EXCLUSION_CACHE_KEY = "tasksSearchExcludeDone";

    /**
     * Shared "From: %s To: %s" format for the status, assignee and category history entries.
     */
    private static final String CATEGORY_CHANGE_DETAILS_FORMAT = "From: %s To: %s";

    public TaskOverviewDTO getTaskOverview(Long taskId, SecurityContext securityContext) {
        TaskOverviewDTO taskOverviewDTO = new TaskOverviewDTO();
        // The task is loaded by id first to find its related object, and access is checked against
        // that object.
        TaskDTO taskDTO = getTaskByIdWithRelatedObjectSecurity(taskId, securityContext);
        taskOverviewDTO.setComments(taskDAO.getTaskComments(taskId, securityContext));
        taskOverviewDTO.setTaskList(getTasks(taskDTO.getRelatedToSecurityObject(), securityContext));
        // The child dependency flag is computed against the filtered list shown in the overview.
        taskDTO.setHasChildDependencies(hasChildDependencies(taskDTO.getId(), taskOverviewDTO.getTaskList()));
        taskOverviewDTO.setTask(taskDTO);
        TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(taskDTO.getDataClass());
        // The overview URL comes from the strategy for the task's own data class.
        taskOverviewDTO.setOverviewUrl(taskStrategy.generateOverviewUrl(taskDTO.getRelatedToSecurityObject(), taskDTO.getId()));
        return taskOverviewDTO;
    }

    /**
     * Description: Retrieves the task information for the provided relatedObject and taskId.
     *
     * @param relatedObject   specifies the related object that the task operates with.
     * @param securityContext contains the caller's security context.
     * @param taskId          specifies the task id to retrieve.
     * @return the task information for the specified ids.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public TaskDTO getTask(@SecurityObject RelatedToSecurityObject relatedObject, Long taskId,
            SecurityContext securityContext) {
        return taskDAO.getTask(taskId, relatedObject, securityContext);
    }

    /**
     * This method removes all the entries from WorkTask DB for the corresponding relatedObject)
     *
     * @param relatedTo       relatedObject for which we need to get tasks.
     * @param securityContext specifies the security context for the client.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public void deleteTasksForRelatedObject(@SecurityObject RelatedToSecurityObject relatedTo,
            SecurityContext securityContext) {
        List<Long> taskIdList = taskDAO.getTasks(relatedTo, securityContext.getCurrentClientId())
                .stream()
                .map(TaskDTO::getId)
                .collect(Collectors.toList());

        int count = taskDAO.deleteTask(taskIdList, securityContext.getCurrentClientId());
        // Search and recent-item cleanup only run when rows were actually deleted.
        if (count > 0) {
            // The search delete and the recent-item cleanup take string ids.
            List<String> stringIds = taskIdList.stream().map(Objects::toString).collect(Collectors.toList());
            searchQueueService.queueSearchDelete(SearchIndex.WORK_TASK, stringIds, securityContext);
            recentItemService.deleteRecentItems(securityContext, RecentItemType.WORK_TASK, stringIds);
        }
        // Template relationships left with no task on the object are removed even when nothing was
        // deleted.
        taskDAO.deleteTaskTemplateRelationshipsWithNoTasksOnRelatedObj(
                relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), securityContext.getCurrentClientId());
    }

    /**
     * This method returns all the tasks associated to the provided relatedObject.
     *
     * @param relatedObject   specifies the related object id for which we need to get tasks.
     * @param securityContext specifies the security context for the client.
     * @return List of all task details along with task comments.
     * @throws IllegalStateException when a duplicate key is provided in the Function.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public List<TaskDTO> getTasks(@SecurityObject RelatedToSecurityObject relatedObject,
            SecurityContext securityContext) {
        List<TaskDTO> taskList;
        // For a TSKSET object the related id is the task set id, and the set's template tasks are
        // returned.
        if (isRelatedToTaskSet(relatedObject)) {
            taskList = getTaskSetWithTasks(relatedObject.getRelatedToId(), securityContext).getTaskList();
        } else {
            taskList = taskDAO.getTasks(relatedObject, securityContext.getCurrentClientId());
        }
        // The user-type filter runs first, so the tree and the child-dependency flags reflect only
        // the tasks this user can see.
        List<TaskDTO> taskListByUserType = getTasksByUserType(relatedObject, securityContext, taskList);
        // Throws IllegalStateException when two tasks share an id.
        Collection<Node<TaskDTO>> taskTree = getTaskNodes(taskListByUserType);
        return setHasChildDependencyFlagOnTasks(taskListByUserType, taskTree);
    }

    /**
     * Filters the provided tasks by the user type. External users viewing a converted intake only
     * see the tasks assigned to or created by them.
     *
     * @param relatedObject   specifies the related object the tasks belong to.
     * @param securityContext specifies the security context for the client.
     * @param taskList        specifies the tasks to filter.
     * @return the tasks visible to the user.
     */
    List<TaskDTO> getTasksByUserType(RelatedToSecurityObject relatedObject, SecurityContext securityContext, List<TaskDTO> taskList) {
        // External users on a converted intake see only tasks assigned to them or created by them,
        // on top of the regular user-type filter. The assignee check needs a non-null assignee,
        // while the creator check stands on its own.
        if (sharedSecurityAccessService.isExternalUserViewingConvertedIntake(relatedObject.getRelatedToId(), securityContext.getEntityType())) {
            Long entityId = securityContext.getEntityId();
            taskList = getTasksByUserType(taskList, securityContext)
                    .stream()
                    .filter(task -> Objects.nonNull(task.getAssignedEntityId()) && entityId.equals(task.getAssignedEntityId())
                            || entityId.equals(task.getCreatedByEntityId()))
                    .toList();
        } else {
            taskList = getTasksByUserType(taskList, securityContext);
        }
        return taskList;
    }

    /**
     * This method returns all the tasks associated to the provided relatedObject.
     * Returns all tasks in a tree format, zero based index starting at the first level.
     *
     * @param relatedObject   specifies the related object id for which we need to get tasks.
     * @param securityContext specifies the security context for the client.
     * @return the tree of task details along with task comments.
     * @throws IllegalStateException when a duplicate key is provided in the Function.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public Collection<Node<TaskDTO>> getTasksTree(@SecurityObject RelatedToSecurityObject relatedObject,
            SecurityContext securityContext) {
        List<TaskDTO> taskList = new ArrayList<>();
        // Tasks are only loaded for a positive related object id.
        if (relatedObject.getRelatedToId() > 0) {
            taskList = getTasks(relatedObject, securityContext);
        }

        return getTaskNodes(taskList);
    }

    /**
     * This method returns the count of all the tasks associated to the provided matterId.
     *
     * @param relatedObject   specifies the related object id for which we need to get tasks.
     * @param securityContext specifies the security context for the client.
     * @return the count of all the tasks associated to the provided matterId.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public int getTaskCount(@SecurityObject RelatedToSecurityObject relatedObject, SecurityContext securityContext) {
        return taskDAO.getTaskCount(relatedObject.getRelatedTo(), relatedObject.getRelatedToId(), securityContext.getCurrentClientId());
    }

    /**
     * This method creates a new task for the provided relatedObject id.
     *
     * @param relatedTo specifies the related object that the new task will be related to.
     * @param task      specifies the task details required for a new task creation.
     * @param user      specifies the context for the client.
     * @return id of the newly created task.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public Long createTask(@SecurityObject RelatedToSecurityObject relatedTo, TaskDTO task,
            SecurityContext user) {

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        if (isRelatedToTaskSet(relatedTo)) {
            task.setId(createTaskSetTask(task, validationErrors, user));
        } else {
            // A PENDING task waits on a parent and keeps that status. Any other status is
            // recomputed from the due date, and a null status becomes NOT_STARTED. Validation
            // below can still overwrite it based on the parent's status.
            if (!TaskStatus.PENDING.equals(task.getStatus())) {
                task.setStatus(getStatusIdFromDate(task));
            }
            extractTaskAssigneeFromRole(relatedTo, task, user);
            if (task.getAssignedEntityId() != null
                    && !task.getAssignedEntityId().equals(user.getEntityId())) {
                task.setAssignDate(taskDAO.getDate());
            }
            calculateReminderDate(task);
            // Validation runs before the insert because it also sets the due date and status from
            // the parent task when there is one.
            validateFieldsOnTaskSave(task, validationErrors, user);
            task.setId(taskDAO.createTask(task, user.getCurrentClientId()));
            // History, access grant, search indexing and notification only follow an insert that
            // returned a positive id.
            if (task.getId() != null && task.getId() > 0) {
                updateTaskHistory(task, user, EventType.TASK_CREATED);
                grantAssigneeAccessToObject(task.getAssignedEntityId(), task.getRelatedToSecurityObject(),
                        user);
                searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, task.getId());
                notificationService.pushTaskNotification(task, user);
            }

        }

        // For users where canUserAccessProtege holds, the related object id is passed to both the
        // matter and the fee offer summary caches, whatever its data class.
        if (sharedSecurityService.canUserAccessProtege(user)) {
            sharedMatterService.invalidateMatterLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), task.getRelatedObjectId());
            sharedFeeOfferService.invalidateFeeOfferLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), task.getRelatedObjectId());
        }

        return task.getId();
    }

    /**
     * This method updates task for the provided task id.
     *
     * @param relatedTo     specifies the related object that the new task will be related to.
     * @param task          specifies task details need to be updated.
     * @param user          specifies the context for the client.
     * @param bypassHistory skips the task updated history entry and the task category requirement.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public void updateTask(@SecurityObject RelatedToSecurityObject relatedTo, TaskDTO task,
            SecurityContext user, boolean bypassHistory) {

        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        if (isRelatedToTaskSet(relatedTo)) {
            updateTaskSetTask(task, validationErrors, user);
        } else {

            // Read before any field is recomputed. The assignee and category history below compare
            // against this stored state.
            TaskDTO taskBeforeUpdate = getTask(relatedTo, task.getId(), user);
            updateTaskStatusForDependencyChange(task, taskBeforeUpdate);
            extractTaskAssigneeFromRole(relatedTo, task, user);
            calculateReminderDate(task);

            // The stored role was UNASSIGNED and the update now names a concrete entity, so the
            // role is cleared. Later saves then keep that entity instead of resolving a role.
            if (MatterContactRoleType.UNASSIGNED.equals(MatterContactRoleType.fromRoleType(taskBeforeUpdate.getAssigneeRole())) && task.getAssignedEntityId() != null) {
                task.setAssigneeRole(null);
            }

            // Template linkage always comes from the stored row, never from the incoming DTO.
            task.setTaskIdFromTemplate(taskBeforeUpdate.getTaskIdFromTemplate());
            task.setTemplateRelationshipId(taskBeforeUpdate.getTemplateRelationshipId());

            // bypassHistory doubles as the task-set flag, so a bypassed update also skips the
            // required-category check.
            validateFieldsOnTaskSave(task, validationErrors, user, bypassHistory);
            taskDAO.updateTask(task, user);
            if (!bypassHistory) {
                updateTaskHistory(task, user, EventType.TASK_UPDATED);
            }

            String assigneeChangedDetails = generateAssigneeChangeDetails(taskBeforeUpdate, task.getAssignedEntityId());
            if (assigneeChangedDetails != null) {
                updateTaskHistory(task.getId(), assigneeChangedDetails, relatedTo, user, EventType.TASK_ASSIGNED);
                notificationService.pushTaskNotification(task, user);
            }

            // Category change history is written only when the client requires task categories.
            if (sharedCustomConfigService.isTaskCategoryRequired(user.getCurrentClientId())) {
                String taskCategoryChangeDetails = generateCategoryChangeDetails(taskBeforeUpdate, task.getTaskCategoryId(), task.getTaskCategoryName());
                if (taskCategoryChangeDetails != null) {
                    updateTaskHistory(task.getId(), taskCategoryChangeDetails, relatedTo, user, EventType.TASK_CATEGORY_CHANGED);
                }
            }

            grantAssigneeAccessToObject(task.getAssignedEntityId(), task.getRelatedToSecurityObject(), user);
            searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, task.getId());
        }

        if (sharedSecurityService.canUserAccessProtege(user)) {
            sharedMatterService.invalidateMatterLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), task.getRelatedObjectId());
            sharedFeeOfferService.invalidateFeeOfferLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), task.getRelatedObjectId());
        }
    }

    /**
     * This method updates task status for the provided task id.
     *
     * @param relatedTo       specifies the relatedObjectId of the task.
     * @param taskIds         specifies task id need to be updated.
     * @param status          specifies task status type id
     * @param securityContext specifies the context for the client.
     * @return the number of tasks updated.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public int updateTaskStatus(@SecurityObject RelatedToSecurityObject relatedTo, List<Long> taskIds,
            TaskStatus status, Double actualHours, SecurityContext securityContext) {
        int updatedTasksCount;
        // Loaded before the status change, so each task still carries its old status for the
        // history comparison in the loop.
        List<TaskDTO> targetTasks = taskDAO.getTasks(taskIds, relatedTo, securityContext.getCurrentClientId());
        verifyProvidedRelatedObjectForBulkSecurity(targetTasks, relatedTo);

        if (status == TaskStatus.DONE) {
            List<Long> allImpactedTaskIds = taskDAO.completeTask(taskIds, actualHours, securityContext);
            updatedTasksCount = allImpactedTaskIds.size();
            // completeTask returns every task it changed, which can include tasks beyond the
            // requested ids, and the returned count covers all of them. After removeAll only those
            // extra ids remain for the search update here. The requested ids are queued once
            // below, for both branches.
            allImpactedTaskIds.removeAll(taskIds);
            searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK,
                    allImpactedTaskIds);
        } else {
            updatedTasksCount = taskDAO.updateTaskStatus(taskIds, status, securityContext);
        }
        searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);

        for (TaskDTO task : targetTasks) {
            String statusChangedDetails = generateStatusChangeDetails(task, status);
            if (statusChangedDetails != null) {
                updateTaskHistory(task.getId(), statusChangedDetails, relatedTo, securityContext, EventType.TASK_STATUS_CHANGED);
            }

            if (TaskStatus.DONE.equals(status)) {
                // Done tasks are added to the search exclusion under DONE_EXCLUSION_CACHE_KEY.
                searchQueueService.addSearchExclusion(task.getId().toString(), DONE_EXCLUSION_CACHE_KEY, false,
                        securityContext);
                // Workflow rules are queued only for tasks on LPMTTR objects that were created
                // from a template.
                if (DataClass.LPMTTR.equals(relatedTo.getRelatedTo()) && task.getTaskIdFromTemplate() != null) {
                    // queue the workflow task rules for tasks created from a template
                    sharedRuleService.queueWFTaskRules(DataClass.WKTASK, EventType.WORKFLOW_TASK_COMPLETE, task.getTaskIdFromTemplate(), task.getRelatedObjectId());
                }
            }
        }
        return updatedTasksCount;
    }

    /**
     * Queues a batch email event for the provided tasks that are ready to start.
     * Failures are logged and not rethrown.
     */
    private void triggerTaskReadyToStartEmail(List<Long> newlyReadyTaskIds,
            RelatedToSecurityObject relatedTo, SecurityContext securityContext) {
        try {
            List<TaskDTO> readyTasks = taskDAO.getTasks(newlyReadyTaskIds, relatedTo, securityContext.getCurrentClientId());

            if (readyTasks.isEmpty()) {
                log.debug("No ready tasks found for IDs: {}", newlyReadyTaskIds);
                return;
            }

            Map<String, String> emailParameters = new HashMap<>();
            emailParameters.put("data_class_object_id", relatedTo.getRelatedToId().toString());
            emailParameters.put("data_class_id", relatedTo.getRelatedTo().toString());
            emailParameters.put("client_id", securityContext.getCurrentClientId().toString());

            String taskIdList = readyTasks.stream()
                    .map(task -> task.getId().toString())
                    .collect(Collectors.joining(","));
            emailParameters.put("task_ids", taskIdList);

            eventService.addEventToQueue(
                    DataClass.EMAIL,
                    relatedTo.getRelatedToId(),
                    EventType.TASK_READY_TO_START,
                    "Batch of tasks ready to start: " + taskIdList,
                    EventPriority.PRIORITY_NORMAL,
                    emailParameters
            );

            log.debug("Triggered Task Ready to Start batch email for {} tasks: {}", readyTasks.size(), taskIdList);
        } catch (Exception e) {
            log.error("Failed to trigger Task Ready to Start batch email notification for tasks: "
                    + newlyReadyTaskIds, e);
        }
    }

    /**
     * This method get the office access set for the provided taskdata class
     *
     * @param securityContext contains the client id and entity id.
     * @param relatedTo       encapsulates access related to the entityId and dataClass
     * @return the check if user has access to office
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public Set<Long> getLawFirmOfficeAccess(SecurityContext securityContext,
            @SecurityObject RelatedToSecurityObject relatedTo) {
        TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(relatedTo.getRelatedTo());
        return taskStrategy.getLawFirmOfficeAccess(securityContext, relatedTo);
    }

    /**
     * This method updates task assignee for the provided set of task ids.
     *
     * @param relatedTo        specifies the relatedObjectId of the task.
     * @param taskIds          specifies task id need to be updated.
     * @param assigneeEntityId specifies the entity is being assigned to.
     * @param assigneeRole     specifies the role is being assigned to.
     * @param securityContext  specifies the context for the client.
     * @return the number of tasks updated.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    @Transactional
    public int updateTaskAssignee(@SecurityObject RelatedToSecurityObject relatedTo, List<Long> taskIds,
            Long assigneeEntityId, String assigneeRole, SecurityContext securityContext) {
        // A null or empty id list changes nothing and returns 0.
        if (CollectionUtils.isNotEmpty(taskIds)) {
            // A throwaway task carries the requested entity and role through the same role
            // resolution used on save. Its status is null, which counts as not done, so the
            // resolution always runs.
            TaskDTO dummyTaskToExtractAssignee = new TaskDTO();
            dummyTaskToExtractAssignee.setAssignedEntityId(assigneeEntityId);
            dummyTaskToExtractAssignee.setAssigneeRole(assigneeRole);

            assigneeEntityId = extractTaskAssigneeFromRole(relatedTo, dummyTaskToExtractAssignee, securityContext);
            // When neither an entity nor a role is given, the tasks are stored with the UNASSIGNED
            // role type.
            if (assigneeEntityId == null && assigneeRole == null) {
                assigneeRole = MatterContactRoleType.UNASSIGNED.getRoleType();
            }
            // Loaded before the update, so the history compares each task's previous assignee with
            // the new one.
            List<TaskDTO> impactedTasks = taskDAO.getTasks(taskIds, relatedTo, securityContext.getCurrentClientId());
            verifyProvidedRelatedObjectForBulkSecurity(impactedTasks, relatedTo);
            grantAssigneeAccessToObject(assigneeEntityId, relatedTo, securityContext);
            int updatedTaskCount = taskDAO.updateTaskAssignee(taskIds, assigneeEntityId, assigneeRole, securityContext);

            for (TaskDTO task : impactedTasks) {
                String assigneeChangedDetails = generateAssigneeChangeDetails(task, assigneeEntityId);
                if (assigneeChangedDetails != null) {
                    updateTaskHistory(task.getId(), assigneeChangedDetails, relatedTo, securityContext, EventType.TASK_ASSIGNED);
                    // The new assignee is set on the loaded task before notifying, so the
                    // notification carries it.
                    task.setAssignedEntityId(assigneeEntityId);
                    notificationService.pushTaskNotification(task, securityContext);
                }
            }

            searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
            return updatedTaskCount;
        } else {
            return 0;
        }
    }

    /**
     * This method updates the category for the provided tasks, and history on the task.
     *
     * @param taskIds          specifies the ids of the tasks.
     * @param taskCategoryId   specifies the category id to change to.
     * @param taskCategoryName specifies the category name to change to, used to set in history.
     * @param securityContext  specifies the context for the client.
     * @return list of any invalid task update actions.
     */
    @Transactional
    public List<ActionErrorDTO> updateTaskCategory(List<Long> taskIds, Long taskCategoryId, String taskCategoryName,
            SecurityContext securityContext) {
        if (CollectionUtils.isEmpty(taskIds)) {
            return new ArrayList<>();
        }

        // Ids with a validation error are skipped. The remaining ids are still updated, and the
        // errors are returned to the caller.
        List<ActionErrorDTO> errors = sharedTaskValidationService.validateTasksForCategoryUpdate(taskIds, taskCategoryId, securityContext);
        List<Long> erroredTaskIds = errors.stream().map(ActionErrorDTO::getId).toList();
        List<Long> taskIdsToUpdate = taskIds.stream().filter(id -> !erroredTaskIds.contains(id)).toList();

        if (CollectionUtils.isNotEmpty(taskIdsToUpdate)) {
            applyTaskCategoryUpdate(taskIdsToUpdate, taskCategoryId, taskCategoryName, securityContext);
        }

        return errors;
    }

    /**
     * Applies the category change to the provided tasks, logs the change to history and queues
     * the search update.
     *
     * @param taskIdsToUpdate  specifies the ids of the tasks to update.
     * @param taskCategoryId   specifies the category id to change to.
     * @param taskCategoryName specifies the category name to change to, used to set in history.
     * @param securityContext  specifies the context for the client.
     */
    private void applyTaskCategoryUpdate(List<Long> taskIdsToUpdate, Long taskCategoryId, String taskCategoryName,
            SecurityContext securityContext) {
        // Read before the update, so the history records each task's previous category.
        List<TaskCategoryInfoDTO> taskCategoryInfos = taskDAO.getTaskCategoryInfoByIds(taskIdsToUpdate, securityContext);

        taskDAO.updateTaskCategory(taskIdsToUpdate, taskCategoryId, securityContext);
        logTaskCategoryChangeHistory(taskCategoryInfos, taskCategoryId, taskCategoryName, securityContext);
        searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIdsToUpdate);
    }

    private void logTaskCategoryChangeHistory(List<TaskCategoryInfoDTO> taskCategoryInfos, Long taskCategoryId,
            String taskCategoryName, SecurityContext securityContext) {
        for (TaskCategoryInfoDTO info : taskCategoryInfos) {
            String taskCategoryChangeDetails = generateCategoryChangeDetails(info.getTaskCategoryId(),
                    info.getTaskCategoryName(), taskCategoryId, taskCategoryName);
            if (StringUtils.isNotBlank(taskCategoryChangeDetails)) {
                updateTaskHistory(info.getTaskId(), taskCategoryChangeDetails, info.getRelatedTo(), securityContext, EventType.TASK_CATEGORY_CHANGED);
            }
        }
    }

    /**
     * This method searches for the available assignees based on the provided relatedToId, relatedDataClass
     * and searchText provided. Uses the provided TaskStrategy to do the search.
     *
     * @param user           security context of the invoking user.
     * @param searchQueryDTO the encapsulated search criteria.
     * @param relatedTo      encapsulates access related to the entityId and dataClass
     * @param taskType       the type of the task.
     * @return list of search results i.e. list of available users fetched.
     */
    public List<UserSearchResult> searchForAssignees(SecurityContext user, SearchQueryDTO searchQueryDTO,
            RelatedToSecurityObject relatedTo, TaskType taskType) {
        TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(relatedTo.getRelatedTo());
        return taskStrategy.searchForAssignees(user, searchQueryDTO, relatedTo, taskType);
    }

    /**
     * Retrieves the task history for provided task data class and related object id.
     *
     * @param relatedTo       encapsulates access related to the entityId and dataClass
     * @param securityContext Context of current logged-in user.
     * @return task history for specified data class and related object id.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public List<TaskHistoryDTO> getTaskHistoryForRelatedObject(@SecurityObject RelatedToSecurityObject relatedTo,
            SecurityContext securityContext) {
        return taskDAO.getHistoryByRelatedObjId(relatedTo.getRelatedToId(),
                relatedTo.getRelatedTo(), securityContext.getCurrentClientId());
    }

    /**
     * This method updates assignee for the provided task ids.
     *
     * @param relatedTo        specifies the relatedObjectId of the task.
     * @param user             specifies the context for the client.
     * @param forApplyTemplate passed on to the task update as bypassHistory.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    @Transactional
    public void updateTasksAssignees(@SecurityObject RelatedToSecurityObject relatedTo,
            SecurityContext user, boolean forApplyTemplate) {
        List<TaskDTO> tasks = getTasks(relatedTo, user);
        if (CollectionUtils.isNotEmpty(tasks)) {

            // Done tasks keep their assignees.
            List<TaskDTO> activeTasks = tasks.stream()
                    .filter(t -> !TaskStatus.DONE.equals(t.getStatus()))
                    .toList();

            // Tasks with a real role go through a full update, so the role is resolved against the
            // related object's current staff. forApplyTemplate is passed on as bypassHistory.
            activeTasks.stream()
                    .filter(t -> t.getAssigneeRole() != null && !MatterContactRoleType.UNASSIGNED.getRoleType().equals(t.getAssigneeRole()))
                    .forEach(t -> updateTask(relatedTo, t, user, forApplyTemplate));

            // This pass runs over the same DTOs the first pass mutated, so role-resolved assignee
            // ids are seen here. User-group assignees on LPMTTR or INTAKE objects get the group's
            // users added as staff.
            activeTasks.stream()
                    .filter(t -> t.getAssignedEntityId() != null)
                    .filter(t -> EntityType.USER_GROUP == t.getAssignedEntityType() &&
                            (DataClass.LPMTTR == t.getRelatedToSecurityObject().getRelatedTo() || DataClass.INTAKE == t.getRelatedToSecurityObject().getRelatedTo()))
                    .forEach(t -> sharedMatterService.addUserGroupUsersToMatterStaff(t.getAssignedEntityId(),
                            t.getRelatedObjectId(), user.getCurrentClientId()));
        }
    }

    /**
     * Deletes the tasks (and task-children tasks) for the provided taskId.
     * relatedObj specified does impact the delete.
     * If the related object on the delete task doesn't match it will not be
     * deleted.
     * <p>
     * If the relatedObject specified is a Task Set, only the Task Set Templates are deleted.
     *
     * @param relatedTo     specifies the related object for the task
     * @param deleteRequest specifies the object containing all the information
     *                      required for delete
     * @param user          specifies the logged in user.
     * @return the number of tasks deleted.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    @Transactional
    public int deleteTasks(@SecurityObject RelatedToSecurityObject relatedTo, TaskDeleteRequest deleteRequest,
            SecurityContext user) {

        int deletedTaskCount;
        // On a TSKSET object the ids to delete are the set's template tasks, not tasks.
        if (isRelatedToTaskSet(relatedTo)) {
            deletedTaskCount = deleteTaskSetTasks(deleteRequest, user);
        } else {
            List<TaskDTO> impactedTasks = taskDAO.getTasks(deleteRequest.getTaskIdsToDelete(), relatedTo,
                    user.getCurrentClientId());
            // If any loaded task belongs to another related object, the whole delete is aborted
            // before anything is removed.
            verifyProvidedRelatedObjectForBulkSecurity(impactedTasks, relatedTo);

            // Every strategy deletes the ids one at a time, so the result is the sum of the per-id
            // DAO counts.
            switch (deleteRequest.getDeleteType()) {
                case ALL:
                    deletedTaskCount = deleteAllTasks(deleteRequest.getTaskIdsToDelete(), relatedTo, user);
                    break;
                case BREAK_DEPENDENCY:
                    deletedTaskCount = deleteTasksAndBreakDependencies(deleteRequest.getTaskIdsToDelete(), relatedTo,
                            user);
                    break;
                case DELETE_CHILDREN:
                    deletedTaskCount = deleteTasksAndChildren(deleteRequest.getTaskIdsToDelete(), relatedTo, user);
                    break;
                default:
                    throw new NotImplementedException(
                            "Delete Request Type Support not Implemented for provided DeleteType");

            }
        }

        if (sharedSecurityService.canUserAccessProtege(user)) {
            sharedFeeOfferService.invalidateFeeOfferLLMSummaryCache(user.getEntityId(), user.getCurrentClientId(), deleteRequest.getRelatedTo().getRelatedToId());
        }

        return deletedTaskCount;
    }

    /**
     * Apply selected Task Sets to task related object. Copies the Task Set Task Templates to matter Tasks,
     * logs the added task sets to history, updates the task assignees and queues the search update.
     *
     * @param relatedTo       the related object the task sets are applied to.
     * @param taskSetIds      contains the selected task Sets.
     * @param securityContext contains the caller's security context.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public void applyTaskSets(@SecurityObject RelatedToSecurityObject relatedTo, List<Long> taskSetIds, SecurityContext securityContext) {

        // Each set is copied and then logged in turn. With an empty list nothing is copied, but
        // the assignee pass and the reindex below still run.
        for (Long taskSetId : taskSetIds) {
            taskDAO.applyTasksFromTaskSet(taskSetId, relatedTo, securityContext);
            TaskSetDTO taskSet = getTaskSet(taskSetId, securityContext);
            logTaskSetAddedHistory(taskSet, relatedTo, securityContext);
        }

        // true skips the task updated history and the category requirement for the copied tasks.
        updateTasksAssignees(relatedTo, securityContext, true);
        // Every task on the object is reindexed, not only the copied ones.
        List<TaskDTO> tasks = getTasks(relatedTo, securityContext);
        if (CollectionUtils.isNotEmpty(tasks)) {
            List<Long> taskIds = tasks.stream()
                    .map(TaskDTO::getId)
                    .collect(Collectors.toList());
            searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskIds);
        }


    }

    /**
     * Retrieves the task history, including comment emails, for specified task id.
     *
     * @param taskId          the task id for which we need to get the history.
     * @param securityContext contains the caller's security context.
     * @return the combined history for specified task id.
     */
    public List<TaskHistoryDTO> getTaskHistory(Long taskId, SecurityContext securityContext) {
        // validate user has access to related object.
        getTaskByIdWithRelatedObjectSecurity(taskId, securityContext);
        var emailHistoryDTO = sharedEmailManagerService.getEmailHistory(EmailType.COMMENT, taskId, null, null, securityContext);
        // Task history entries come first, formatted for display, and the comment email entries
        // are appended after them. Nothing sorts the combined list.
        List<TaskHistoryDTO> combinedHistory = TaskHistoryDTO
                .formatForDisplay(taskDAO.getTaskHistory(taskId, securityContext.getCurrentClientId()), true);
        combinedHistory
                .addAll(emailHistoryDTO.stream()
                        .map(TaskHistoryDTO::new)
                        .collect(Collectors.toList()));
        return combinedHistory;
    }

    /**
     * Retrieves the list of Tasks for provided task set id.
     *
     * @param taskSetId       task set id, primary key value.
     * @param securityContext contains the caller's security context.
     * @return list of Tasks for provided task set id.
     */
    public TaskSetDTO getTaskSetWithTasks(Long taskSetId, SecurityContext securityContext) {
        TaskSetDTO taskSet = taskDAO.getTaskSet(taskSetId, securityContext.getCurrentClientId());
        // When the set is null it is returned as is, without a task list.
        if (taskSet != null) {
            List<TaskDTO> tasksOnTaskSet = taskDAO.getTasksOnTaskSet(taskSetId, securityContext.getCurrentClientId());
            for (TaskDTO task : tasksOnTaskSet) {
                // Child flags are computed within the set's own templates.
                task.setHasChildDependencies(hasChildDependencies(task.getId(), tasksOnTaskSet));
            }
            taskSet.setTaskList(tasksOnTaskSet);
        }
        return taskSet;
    }

    /**
     * Retrieves the task set details for provided task set id.
     *
     * @param taskSetId       task set id, primary key value.
     * @param securityContext contains the caller's security context.
     * @return task set details for provided task set id.
     */
    public TaskSetDTO getTaskSet(Long taskSetId, SecurityContext securityContext) {
        try {
            return taskDAO.getTaskSet(taskSetId, securityContext.getCurrentClientId());
        } catch (EmptyResultDataAccessException erdae) {
            return null;
        }
    }

    /**
     * Retrieves the list of all task sets.
     *
     * @param securityContext contains the caller's security context.
     * @return list of all task sets.
     */
    public List<TaskSetDTO> getTaskSets(SecurityContext securityContext, boolean includeTaskSetsWithNoTasks) {
        List<TaskSetDTO> taskSets = taskDAO.getTaskSets(securityContext.getCurrentClientId());

        if (!includeTaskSetsWithNoTasks) {
            // Sets for which hasTasks is false are dropped.
            taskSets = taskSets.stream().filter(TaskSetDTO::hasTasks).collect(Collectors.toList());
        }

        return taskSets;
    }

    /**
     * Retrieves the Max Depth of Tasks allowed.
     *
     * @return Max Depth of Tasks allowed.
     */
    public Integer getMaxTaskTreeDepthConfig(Long clientId) {
        return sharedCustomConfigService.getDepthOfTaskDependenciesAllowed(clientId);
    }

    /**
     * Creates a new task set, or updates an existing one when it has a template id.
     *
     * @param taskSet         task set details required for saving a task set.
     * @param securityContext contains the caller's security context.
     * @return saved task set id.
     */
    @SecurityCheck(type = SecurityType.TASK_SET_ADMIN)
    public Long saveTaskSet(TaskSetDTO taskSet, SecurityContext securityContext) {

        // A null template id marks a new set, while an existing one is updated under its template
        // id.
        if (taskSet.getTemplateId() == null) {
            return createTaskSet(taskSet, securityContext);
        } else {
            return updateTaskSet(taskSet, securityContext);
        }
    }

    /**
     * Retrieves the list of all tasks for a specific task set and deletes the task set incl. all its tasks.
     *
     * @param taskSetId       task set id, required to be unique.
     * @param securityContext contains the caller's security context.
     */
    @SecurityCheck(type = SecurityType.TASK_SET_ADMIN)
    public void deleteTaskSet(Long taskSetId, SecurityContext securityContext) {
        List<Long> taskIds;
        TaskSetDTO taskSet = getTaskSetWithTasks(taskSetId, securityContext);
        taskIds = taskSet.getTaskList().stream()
                .map(task -> task.getId())
                .collect(Collectors.toList());
        taskDAO.deleteTaskSet(taskSet, securityContext.getCurrentClientId(), taskIds);

    }

    /**
     * Copies an existing task set details and related tasks, for provided task set id.
     *
     * @param taskSetIdToCopy task set id for creating copy of, primary key value.
     * @param securityContext contains the caller's security context.
     * @return copied task set id.
     */
    @SecurityCheck(type = SecurityType.TASK_SET_ADMIN)
    public Long copyTaskSet(Long taskSetIdToCopy, SecurityContext securityContext) {
        return taskDAO.copyTaskSet(taskSetIdToCopy, securityContext.getCurrentClientId());
    }

    /**
     * This method retrieves the name for the provided task id.
     *
     * @param taskId   id for which name is to be retrieved.
     * @param clientId specifies the id of an active client.
     * @return taskName.
     */
    public String getTaskName(Long taskId, Long clientId) {
        return taskDAO.getTaskName(taskId, clientId);
    }

    /**
     * Calculates the due date of a dependent child task given it's parent task status (task that has dependency on it).
     * If the parent Task is in Done state then the due date is calculated from the parent's completion date and
     * if the parent is not in Done state then the current dueDate is cleared.
     *
     * @param task       task to calculate the due date for.
     * @param parentTask parent Dependency Task.
     */
    void calculateChildDueDateFromParent(TaskDTO task, TaskDTO parentTask) {
        // Tasks without a parent are left untouched.
        if (task.getParentTaskId() != null) {
            if (TaskStatus.DONE.equals(parentTask.getStatus()) && task.getDueDateOffsetDays() != null) {
                Date parentCompletionDate = taskDAO.getDate();
                if (parentTask.getCompletionDate() != null) {
                    parentCompletionDate = parentTask.getCompletionDate();
                }
                // Example: a parent completed on day 5 with an offset of 3 gives a due date on day
                // 8, and an offset of 0 gives the completion day. DateUtils.addDays adds calendar
                // days and keeps the time of day. Without a completion date, the DB's current date
                // is used.
                Date dueDate = DateUtils.addDays(parentCompletionDate, task.getDueDateOffsetDays());
                task.setDueDate(dueDate);
            }

            // a task depending on an incomplete parent has no dueDate
            if (!TaskStatus.DONE.equals(parentTask.getStatus()) && task.getDueDate() != null) {
                task.setDueDate(null);
            }
        }
    }

    /**
     * Calculates the status of a dependent child task given it's parent task status (task that has dependency on it).
     * If the parent Task is in Done state, status for task will be set to NOT_STARTED.
     * Otherwise, status will be PENDING.
     *
     * @param task       task to calculate the status for.
     * @param parentTask parent Dependency Task.
     */
    void calculateStatusFromParent(TaskDTO task, TaskDTO parentTask) {
        // Always overwrites the incoming status, so a dependent task's status follows its parent.
        if (TaskStatus.DONE.equals(parentTask.getStatus())) {
            task.setStatus(TaskStatus.NOT_STARTED);
        } else {
            task.setStatus(TaskStatus.PENDING);
        }
    }

    /**
     * If task has reminder days and a due date, sets reminderDate to dueDate less reminder days. Otherwise, sets
     * reminderDate to null.
     *
     * @param task task to calculate the reminderDate for.
     */
    void calculateReminderDate(TaskDTO task) {
        boolean hasReminderDays = (task.getReminderDays() != null && task.getReminderDays() > 0);
        boolean hasReminderAndDueDate = (hasReminderDays && (task.getDueDate() != null));
        if (hasReminderAndDueDate) {
            // Instant arithmetic subtracts whole 24-hour days. For example, a due date at noon on
            // day 10 with 3 reminder days gives noon on day 7. Zero or negative reminder days, or
            // a missing due date, clear any existing reminder date.
            task.setReminderDate(Date.from(task.getDueDate().toInstant()
                    .minus(task.getReminderDays(), ChronoUnit.DAYS)));
        } else {
            task.setReminderDate(null);
        }
    }

    /**
     * Takes in the dueDate of a task and compares with today's date.
     * if taskDueDate is in past returns Overdue as taskStatus or else
     * it returns the task's status, NOT_STARTED when it has none.
     *
     * @param task contains the task details.
     * @return status for a task depending on the dueDate.
     */
    TaskStatus getStatusIdFromDate(TaskDTO task) {
        TaskStatus status = task.getStatus();
        if (status == null) {
            status = TaskStatus.NOT_STARTED;
        }
        // An overdue due date replaces whatever status the task carried.
        if (CLDateUtils.isDateOverdue(task.getDueDate())) {
            status = TaskStatus.OVERDUE;
        }
        return status;
    }

    /**
     * Determines if provided task has any child tasks based on provided task id.
     *
     * @param taskId   identifier of the entry in worktask table.
     * @param taskList all the tasks for the relatedObject.
     * @return true if task has child dependencies.
     */
    boolean hasChildDependencies(Long taskId, List<TaskDTO> taskList) {
        for (TaskDTO task : taskList) {
            // A task has children when any task in the list names it as parent. taskId must not be
            // null.
            if (taskId.equals(task.getParentTaskId()))
                return true;
        }
        return false;
    }

    /**
     * This method invokes the method to get the related relatedToSecurityObject based on taskId.
     *
     * @param taskId          identifier of the entry in worktask table.
     * @param securityContext contains the caller's security context.
     * @return the relatedToSecurityObject.
     */
    public RelatedToSecurityObject getTaskRelatedSecurityObject(Long taskId, SecurityContext securityContext) {
        TaskDTO task = getTaskByIdWithRelatedObjectSecurity(taskId, securityContext);
        return task.getRelatedToSecurityObject();
    }

    /**
     * Retrieves the task info based on taskId provided.
     *
     * @param taskId          identifier of the entry in worktask table.
     * @param securityContext contains the caller's security context.
     * @return the task details.
     */
    private TaskDTO getTaskByIdWithRelatedObjectSecurity(Long taskId, SecurityContext securityContext) {
        // This first read has no related object and only learns which object the task belongs to.
        // The second read goes through getTask with that object.
        TaskDTO task = taskDAO.getTask(taskId, null, securityContext);
        RelatedToSecurityObject relatedTo = new RelatedToSecurityObject(task.getRelatedObjectId(), task.getDataClass());
        task = getTask(relatedTo, taskId, securityContext);
        return task;
    }

    private TaskDTO findTaskById(List<TaskDTO> taskList, Long parentTaskId) {
        return taskList.stream()
                .filter(t -> t.getId().equals(parentTaskId))
                .findFirst()
                .orElse(null);
    }

    private void validateFieldsOnTaskSave(TaskDTO task, List<ValidationErrorDTO> validationErrors, SecurityContext user) {
        validateFieldsOnTaskSave(task, validationErrors, user, false);
    }

    /**
     * Validates the fields for the task to save.
     *
     * @param task              contains the information to be validated for the task.
     * @param validationErrors  specifies the errors to contain if validation fails.
     * @param user              specifies the the client id and user id.
     * @param isApplyingTaskSet set to true if task tasks are being copied from Task Template via Task Set Application
     */

    private void validateFieldsOnTaskSave(TaskDTO task, List<ValidationErrorDTO> validationErrors,
            SecurityContext user, boolean isApplyingTaskSet) {

        // Every check adds to one list, and a single ValidationException carries all errors at the
        // end.
        ValidationUtil.validateNotNull(
                SharedTaskFields.NAME,
                task.getName(),
                ErrorCode.WORK_TASK_NAME_REQUIRED,
                validationErrors);

        // Task Category is not required when applying a task set
        if (!isApplyingTaskSet && sharedCustomConfigService.isTaskCategoryRequired(user.getCurrentClientId())) {
            ValidationUtil.validateNotNull(
                    SharedTaskFields.TASK_CATEGORY,
                    task.getTaskCategoryId(),
                    ErrorCode.WORK_TASK_CATEGORY_REQUIRED,
                    validationErrors);
        }

        // An assignee entity is required only when no role is given, because a role is resolved to
        // an entity on save.
        if (task.getAssigneeRole() == null) {
            ValidationUtil.validateNotNull(
                    SharedTaskFields.ASSIGNEE_ENTITY_ID,
                    task.getAssignedEntityId(),
                    ErrorCode.WORK_TASK_ASSIGNEE_REQUIRED,
                    validationErrors);
        }

        // The 0–999 offset bounds apply only to calculated tasks that have an offset.
        if (task.getDueDateOffsetDays() != null && task.isCalculated()) {
            ValidationUtil.validateMaxValue(SharedTaskFields.DUE_DATE_OFFSET, BigDecimal.valueOf(task.getDueDateOffsetDays()),
                    BigDecimal.valueOf(999), ErrorCode.WORK_TASK_DUE_DATE_OFFSET_INVALID, validationErrors);
            ValidationUtil.validateNotNegative(SharedTaskFields.DUE_DATE_OFFSET, BigDecimal.valueOf(task.getDueDateOffsetDays()),
                    ErrorCode.WORK_TASK_DUE_DATE_OFFSET_INVALID, "Work tasks require the Days After Dependency value to be in the range 0-999.", validationErrors);
        }

        // Estimated hours are capped at 999, with no lower bound checked here.
        if (task.getEstimatedHours() != null) {
            ValidationUtil.validateMaxValue(
                    SharedTaskFields.ESTIMATED_HOURS,
                    BigDecimal.valueOf(task.getEstimatedHours()),
                    BigDecimal.valueOf(999),
                    ErrorCode.WORK_TASK_ESTIMATED_HOURS_INVALID,
                    validationErrors);
        }

        ValidationUtil.validateNotEqual(
                SharedTaskFields.DEPENDANT_TASK,
                task.getParentTaskId(),
                task.getId(),
                ErrorCode.WORK_TASK_DEPENDENCY_INVALID,
                "Task dependency can not reference itself",
                validationErrors);

        // The whole visible task list of the related object is loaded on every save, to find the
        // parent and to measure depth.
        List<TaskDTO> taskList = getTasks(task.getRelatedToSecurityObject(), user);
        Collection<Node<TaskDTO>> taskTree = getTaskNodes(taskList);

        // A null parent id matches nothing, so tasks without a dependency skip the parent-based
        // steps.
        TaskDTO parentTask = findTaskById(taskList, task.getParentTaskId());

        // Besides validating, this branch sets the due date and status of the task being saved.
        // That is why validation precedes every DAO write.
        if (parentTask != null) {
            // calculate childs due date
            calculateChildDueDateFromParent(task, parentTask);

            //calculates status of dependant task based on parent's status
            calculateStatusFromParent(task, parentTask);

            int maxDepthOfCurrentTask = getMaxDepthOfSubtree(task.getId(), taskTree);
            // the dependency chain must not exceed the configured max depth
            validateDepth(maxDepthOfCurrentTask, parentTask, validationErrors, user.getCurrentClientId());
        }

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Validates if the depth of the current task node is not crossing MAX depth value.
     *
     * @param maxDepthOfCurrentTask maximum depth of children of the task being edited.
     * @param parentTask            task whose MAX depth need to be checked against the MAX limit.
     * @param validationErrors      the collection of the validation errors.
     * @param clientId              the client id for which max depth need to be checked.
     */
    private void validateDepth(int maxDepthOfCurrentTask, TaskDTO parentTask, List<ValidationErrorDTO> validationErrors,
            Long clientId) {
        if (parentTask != null) {
            Integer maxTreeNodeDepth = getMaxTaskTreeDepthConfig(clientId);
            int parentTaskDepth = parentTask.getTreeNodeDepth();
            // The task sits one level below its parent, and its deepest descendant sits
            // maxDepthOfCurrentTask levels below the task. Example: a parent at depth 2 and a
            // subtree reaching 3 levels down give 2 + (3 + 1) = 6. That total must not exceed the
            // client's configured maximum.
            BigDecimal totalDepth = BigDecimal.valueOf(parentTaskDepth + (maxDepthOfCurrentTask + 1));
            ValidationUtil.validateMaxValue(SharedTaskFields.DEPENDENCY_DEPTH, totalDepth,
                    BigDecimal.valueOf(maxTreeNodeDepth), ErrorCode.WORK_TASK_DEPENDENCY_INVALID, validationErrors);
        }
    }

    /**
     * Check for any changes in the task status and then generate the audit log details.
     *
     * @param task   contains updated task details.
     * @param status specifies the status for the task to be updated with.
     * @return the audit log details.
     */
    private String generateStatusChangeDetails(TaskDTO task, TaskStatus status) {
        String details = null;
        // Check if there is any status update
        if (!task.getStatus().equals(status)) {
            // Equal statuses yield null, and no history row is written. task.getStatus() must not
            // be null. Produces "From: <old display name> To: <new display name>".
            details = CATEGORY_CHANGE_DETAILS_FORMAT.formatted(task.getStatus().getDisplayName(),
                    status.getDisplayName());
        }
        return details;
    }

    private String generateAssigneeChangeDetails(TaskDTO task, Long assigneeEntityId) {
        String details = null;
        String unassigned = MatterContactRoleType.UNASSIGNED.getDescription();
        String toAssigneeName = unassigned;
        if (assigneeEntityId != null) {
            EntityDTO assignee = entityService.getEntity(assigneeEntityId);
            toAssigneeName = assignee.getEntityName();
        }

        String fromAssigneeName = task.getAssignedEntityName();
        Long fromAssigneeId = task.getAssignedEntityId();
        if (StringUtils.isBlank(fromAssigneeName)) {
            fromAssigneeName = unassigned;
        }

        // A change means a different non-null id, or an assignee that was cleared. Null to null
        // gives no details. Either side falls back to the UNASSIGNED description, e.g. "From:
        // <unassigned description> To: <entity name>". The entity lookup above runs even when
        // nothing changed.
        if ((assigneeEntityId != null && !assigneeEntityId.equals(fromAssigneeId))
                || (assigneeEntityId == null && fromAssigneeId != null)) {
            details = CATEGORY_CHANGE_DETAILS_FORMAT.formatted(fromAssigneeName, toAssigneeName);
        }
        return details;
    }

    private String generateCategoryChangeDetails(TaskDTO task, Long newCategoryId, String newCategoryName) {
        return generateCategoryChangeDetails(task.getTaskCategoryId(), task.getTaskCategoryName(), newCategoryId, newCategoryName);
    }

    private String generateCategoryChangeDetails(Long fromCategoryId, String fromCategoryName, Long newCategoryId, String newCategoryName) {
        String details = null;
        String fromName = StringUtils.isNotBlank(fromCategoryName) ? fromCategoryName : "";
        // A null or unchanged new category id yields null, so clearing the category or setting the
        // same one writes no history. A blank old name prints as empty, e.g. "From:  To: <new
        // name>".
        if (newCategoryId != null && !newCategoryId.equals(fromCategoryId)) {
            details = CATEGORY_CHANGE_DETAILS_FORMAT.formatted(fromName, newCategoryName);
        }
        return details;
    }

    /**
     * Grants the entity access to the parent data class object.
     *
     * @param assigneeEntityId specifies the entity id of a task assignee.
     * @param relatedTo        specifies the related object id and data class.
     * @param securityContext  specifies the caller's info.
     */
    private void grantAssigneeAccessToObject(Long assigneeEntityId, RelatedToSecurityObject relatedTo,
            SecurityContext securityContext) {

        // The strategy is chosen by data class, so a null data class cannot be dispatched.
        if (relatedTo.getRelatedTo() == null) {
            throw new NotImplementedException(
                    "grantAssigneeAccessToObject requires a non-null relatedObjectDataClass");
        }
        TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(relatedTo.getRelatedTo());
        // Also called with a null assignee, and that case is left to the strategy.
        taskStrategy.grantAssigneeAccessToObject(assigneeEntityId, relatedTo.getRelatedToId(), securityContext);
    }

    /**
     * Logs history for the parent data class object.
     *
     * @param user           specifies the security context of the caller.
     * @param relatedTo      specifies the related object id and data class.
     * @param eventType      the event type.
     * @param historyMessage specifies the history message to be logged to history.
     */
    private void logHistoryOnParentObject(SecurityContext user, RelatedToSecurityObject relatedTo,
            EventType eventType, String historyMessage) {
        TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(relatedTo.getRelatedTo());
        taskStrategy.logHistoryOnParentObject(user, relatedTo.getRelatedToId(), eventType, historyMessage);
    }

    /**
     * Removes all the tasks that need to be deleted.
     *
     * @param taskIdsToDelete list of task ids to delete.
     * @param relatedTo       specifies the related object id and type.
     * @param user            specifies the logged in user.
     */
    private int deleteAllTasks(List<Long> taskIdsToDelete, RelatedToSecurityObject relatedTo, SecurityContext user) {
        int deletedTaskCount = 0;
        for (Long taskId : taskIdsToDelete) {
            deletedTaskCount += deleteAllTask(taskId, relatedTo, user);
        }
        return deletedTaskCount;
    }

    /**
     * Deletes task with given taskIdToDelete.
     *
     * @param taskId    specifies the task to deleted.
     * @param relatedTo specifies the related object id and type.
     * @param user      specifies the logged in user.
     * @return deleted task count.
     */
    private int deleteAllTask(Long taskId, RelatedToSecurityObject relatedTo, SecurityContext user) {
        // The task is read before the delete, for the history and template cleanup that follow.
        TaskDTO task = taskDAO.getTask(taskId, relatedTo, user);
        int taskDeletedCount = taskDAO.deleteTask(task.getId(),
                user.getCurrentClientId());
        deleteFromSolrAndLogHistory(Collections.singletonList(task.getId()), task, user);
        return taskDeletedCount;
    }

    /**
     * Deletes the provided tasks, breaking the dependencies of their children.
     *
     * @param taskIdsToDelete list of task ids to delete.
     * @param relatedTo       specifies the related object id and type.
     * @param user            specifies the logged in user.
     */
    private int deleteTasksAndBreakDependencies(List<Long> taskIdsToDelete, RelatedToSecurityObject relatedTo,
            SecurityContext user) {

        int deletedTaskCount = 0;
        for (Long taskId : taskIdsToDelete) {
            deletedTaskCount += deleteTaskAndBreakDependencies(taskId, relatedTo, user);
        }

        return deletedTaskCount;
    }

    /**
     * Deletes the task with the provided task id and breaks the dependencies on it.
     *
     * @param taskId    specifies the task to deleted.
     * @param relatedTo specifies the related object id and type.
     * @param user      specifies the logged in user.
     * @return deleted task count.
     */
    private int deleteTaskAndBreakDependencies(Long taskId, RelatedToSecurityObject relatedTo, SecurityContext user) {
        // The task is read before the delete, for the history and template cleanup that follow.
        TaskDTO task = taskDAO.getTask(taskId, relatedTo, user);
        int taskDeletedCount = taskDAO.deleteTaskAndBreakDependencies(
                Collections.singletonList(task.getId()), user.getCurrentClientId());

        deleteFromSolrAndLogHistory(Collections.singletonList(task.getId()), task, user);
        return taskDeletedCount;
    }

    /**
     * Deletes all task supplied and the entire children associated to each parent task.
     *
     * @param taskIdsToDelete list of task ids to delete.
     * @param relatedTo       specifies the related object id and type.
     * @param user            specifies the logged in user.
     * @return deleted task count.
     */
    private int deleteTasksAndChildren(List<Long> taskIdsToDelete, RelatedToSecurityObject relatedTo,
            SecurityContext user) {
        int deletedTaskCount = 0;
        for (Long taskId : taskIdsToDelete) {
            deletedTaskCount += deleteTaskAndChildren(taskId, relatedTo, user);
        }
        return deletedTaskCount;
    }

    /**
     * This method with provided task id and related object will find all the children if task has any and deletes them all.
     * in case of provided task id has no children just deletes only the task with provided task id.
     *
     * @param taskId    specifies the task to deleted.
     * @param relatedTo specifies the related object id and type.
     * @param user      specifies the logged in user.
     * @return deleted task count, also includes child count if any executed.
     */
    private int deleteTaskAndChildren(Long taskId, RelatedToSecurityObject relatedTo, SecurityContext user) {
        int taskDeletedCount = 0;
        // A task not found under relatedTo adds 0 to the count, and the caller still processes the
        // remaining ids.
        try {
            TaskDTO task = taskDAO.getTask(taskId, relatedTo, user);
            Collection<Node<TaskDTO>> taskTree = getTaskTreeForRelatedObjId(task.getRelatedToSecurityObject(),
                    user.getCurrentClientId());
            List<Long> childIdsToDelete = TreeNodeUtil.getChildIdListFromObjectId(task.getId(), taskTree);
            for (Long childTaskId : childIdsToDelete) {
                // Each child's delete history is written while the child can still be read back by
                // id, which is before the delete below. The tree is built from the unfiltered DAO
                // list, so children hidden from this user by the user-type filter are also deleted
                // and logged.
                logDeleteHistory(taskDAO.getTask(childTaskId, relatedTo, user), user);
            }
            taskDeletedCount = taskDAO.deleteTaskAndChildren(task.getId(), childIdsToDelete,
                    user.getCurrentClientId());

            taskDeletedCount = taskDeletedCount + childIdsToDelete.size();

            // The root id is appended so that one search delete and one recent-item cleanup cover
            // the whole subtree. The delete history written inside that call is for the root only,
            // since the children were logged above.
            childIdsToDelete.add(task.getId());
            deleteFromSolrAndLogHistory(childIdsToDelete, task, user);
        } catch (NotFoundException e) {
            // a task that is not found is skipped
        }
        return taskDeletedCount;
    }

    /**
     * Updates task history for the specified task.
     *
     * @param task   contains details to log in task history.
     * @param user   contains security context.
     * @param action specifies the type of action performed on the task that needs to be logged into history.
     */
    public void updateTaskHistory(TaskDTO task, SecurityContext user, EventType action) {
        updateTaskHistory(task.getId(), task.getName(), task.getRelatedToSecurityObject(), user, action);
    }

    /**
     * This method invokes its DAO with all the required details to log in task history.
     *
     * @param taskId     specifies the id of a task.
     * @param notes      the details to log in task history.
     * @param relatedTo  the relatedToSecurityObject
     * @param user       contains security context.
     * @param actionType specifies the type of action performed on the task that needs to be logged into history.
     */
    private void updateTaskHistory(Long taskId, String notes, RelatedToSecurityObject relatedTo, SecurityContext user,
            EventType actionType) {
        taskDAO.updateTaskHistory(taskId, notes, relatedTo.getRelatedToId(), relatedTo.getRelatedTo(), user,
                actionType);
    }

    /**
     * Deletes the given task Ids from solr and logs prompt for deleted task.
     *
     * @param taskIds all the Ids of the task need to be deleted from solr.
     * @param task    details about task whose deletion needs to be logged as notes.
     * @param user    contains security context.
     */
    private void deleteFromSolrAndLogHistory(List<Long> taskIds, TaskDTO task, SecurityContext user) {
        updateSolrForTaskDeleteWithExclusionAndDeleteRecentItems(taskIds, user);
        logDeleteHistory(task, user);

        // Delete template relationship when there are no tasks.
        List<TaskDTO> taskList = taskDAO.getTasks(task.getRelatedToSecurityObject(), user.getCurrentClientId());
        // The task list is reloaded after the delete. The deleted task therefore no longer counts
        // as a reference to its template relationship.
        deleteTemplateRelationshipIfHasNoTasks(task, taskList, user);
    }

    /**
     * Logs the delete messages of a task to history notes.
     *
     * @param task the deleted task.
     * @param user contains security context.
     */
    private void logDeleteHistory(TaskDTO task, SecurityContext user) {
        String historyMessage = "Deleted Task: %s".formatted(task.getName());
        logHistoryOnParentObject(user, task.getRelatedToSecurityObject(), EventType.TASK_DELETED, historyMessage);
    }

    /**
     * Log the applied (imported) task set to history notes.
     *
     * @param taskSet       set details used to log task applied message.
     * @param relatedObject the related object the task set was applied to.
     * @param user          contains security context.
     */
    private void logTaskSetAddedHistory(TaskSetDTO taskSet, RelatedToSecurityObject relatedObject, SecurityContext user) {
        String historyMessage = "Task Set Added: %s".formatted(taskSet.getName());
        logHistoryOnParentObject(user, relatedObject, EventType.TASK_SET_ADDED, historyMessage);
    }

    /**
     * Queues the search delete for the given task ids and deletes their recent items.
     *
     * @param taskIds all the ids of the task that needs to be deleted from solr.
     * @param user    contains security context.
     */
    private void updateSolrForTaskDeleteWithExclusionAndDeleteRecentItems(List<Long> taskIds,
            SecurityContext user) {
        List<String> stringIds = taskIds.stream().map(Objects::toString).collect(Collectors.toList());
        searchQueueService.queueSearchDelete(SearchIndex.WORK_TASK, stringIds, user);
        recentItemService.deleteRecentItems(user, RecentItemType.WORK_TASK, stringIds);
    }

    /**
     * Deletes the template relationship tied to the task given it has no other tasks tied to the template relationship.
     *
     * @param deleteTarget the task that contains the templateRelationshipId.
     * @param taskList     the list of tasks that contains the templateRelationshipId.
     * @param user         contains security context.
     */
    private void deleteTemplateRelationshipIfHasNoTasks(TaskDTO deleteTarget, List<TaskDTO> taskList, SecurityContext user) {

        Long templateRelationshipId = deleteTarget.getTemplateRelationshipId();
        if (templateRelationshipId != null) {
            boolean hasMatch = false;

            for (TaskDTO task : taskList) {
                if (templateRelationshipId.equals(task.getTemplateRelationshipId())) {
                    hasMatch = true;
                    break;
                }
            }

            if (!hasMatch) {
                taskDAO.deleteTemplateRelationship(templateRelationshipId, user.getCurrentClientId());
            }
        }
    }

    /**
     * This method returns all the tasks associated to the provided taskList
     * in type Collection<Node<TaskDTO>>. Then assigns a treeNodeDepth to each task element,
     * where root of the nodes starts at 1.
     *
     * @param taskList specifies the collection of tasks tied to a providedRelatedToObject
     * @return the tree of task nodes.
     * @throws IllegalStateException when a duplicate key is provided in the Function
     */
    private Collection<Node<TaskDTO>> getTaskNodes(List<TaskDTO> taskList) {
        // The merge function rejects duplicate ids instead of keeping one of the tasks.
        Collection<Node<TaskDTO>> tree = TreeNodeUtil.buildNodeTree(taskList, (u, v) -> {
            throw new IllegalStateException(String.format("Duplicate key %s", u));
        }, false);

        // Roots start at depth 1, the scale validateDepth compares against the configured maximum.
        computeTreeNodeDepth(tree, 1);

        return tree;
    }

    /**
     * This method computes the node depth for all tasks in tree format based on the
     * parent-child relationship and update the treeNodeDepth in each task.
     *
     * @param tree  collection node of tasks for a related to object.
     * @param depth the depth put per task.
     */
    private void computeTreeNodeDepth(Collection<Node<TaskDTO>> tree, int depth) {
        // Recursion goes as deep as the tree.
        for (Node<TaskDTO> node : tree) {
            node.getValue().setTreeNodeDepth(depth);
            Collection<Node<TaskDTO>> childNodes = node.getChildNodes();
            if (CollectionUtils.isNotEmpty(childNodes)) {
                computeTreeNodeDepth(childNodes, depth + 1);
            }
        }
    }

    /**
     * Computes the maximum tree node depth value for the subtree that has
     * a provided rootSubtreeTaskId (node of the subTree). In other words this method retrieves
     * the max depth of the children for a matched rootTaskNodeOfSubtree from all tasks on the tree.
     *
     * @param rootTaskIdOfSubtree id of a node of a subtree for which we need to find the MAX tree node depth.
     * @param taskTree            overall tree of all the tasks.
     * @return the MAX treeNodeDepth of the subTree that has parent with objectId i.e rootTaskIdOfSubtree.
     */
    private int getMaxDepthOfSubtree(Long rootTaskIdOfSubtree, Collection<Node<TaskDTO>> taskTree) {
        int maxDepth = 0;
        if (rootTaskIdOfSubtree != null) {
            Node<TaskDTO> tree = TreeNodeUtil.getSubTreeByObjectId(rootTaskIdOfSubtree, taskTree, false);
            List<TaskDTO> treeAsList = new ArrayList<>();
            // Depths are renumbered from 1, starting at the subtree root's children. A direct
            // child counts as 1, and a task with no children yields 0. This overwrites
            // treeNodeDepth on those node values, so after this call their depths are relative to
            // this subtree, not to the whole tree.
            computeTreeNodeDepth(tree.getChildNodes(), 1);
            TreeNodeUtil.getFlattenedTreeNodes(tree.getChildNodes(), treeAsList);

            for (TaskDTO task : treeAsList) {
                if (task.getTreeNodeDepth() > maxDepth)
                    maxDepth = task.getTreeNodeDepth();
            }
            return maxDepth;
        }
        return maxDepth;
    }

    private List<TaskDTO> setHasChildDependencyFlagOnTasks(List<TaskDTO> tasks,
            Collection<Node<TaskDTO>> nodeTree) {
        // Flags are set in place on the given list, and the same list is returned.
        for (TaskDTO task : tasks) {
            List<Long> under = TreeNodeUtil.getChildIdListFromObjectId(task.getId(), nodeTree);
            task.setHasChildDependencies(CollectionUtils.isNotEmpty(under));
        }
        return tasks;
    }

    /**
     * This method returns all the tasks associated to the provided relatedId.
     *
     * @param relatedTo specifies the related object for which we need to get tasks.
     * @return the tree of task details in TaskTree format.
     */
    private Collection<Node<TaskDTO>> getTaskTreeForRelatedObjId(RelatedToSecurityObject relatedTo, Long clientId) {
        List<TaskDTO> taskList = taskDAO.getTasks(relatedTo, clientId);
        return getTaskNodes(taskList);
    }

    /**
     * Sets the task assignee relative to a role for matters based on matter staff.
     *
     * @param securityContext contains the caller's security context.
     * @param relatedObject   specifies the related object containing the provided TaskDTO
     * @param task            specifies the dto to have assignee set for it.
     * @return the assigned entity id of the task.
     */
    private Long extractTaskAssigneeFromRole(RelatedToSecurityObject relatedObject, TaskDTO task,
            SecurityContext securityContext) {
        // Done tasks keep their stored assignee and assign date.
        if (!TaskStatus.DONE.equals(task.getStatus())) {
            // A non-blank role is resolved through the strategy and overwrites any entity id
            // supplied with the task.
            if (StringUtils.isNotBlank(task.getAssigneeRole())) {
                TaskStrategy taskStrategy = taskStrategyFactory.getTaskStrategy(relatedObject.getRelatedTo());
                KeyValuePair roleMapping = taskStrategy.getTaskAssignee(relatedObject.getRelatedToId(),
                        task.getAssigneeRole(), securityContext);
                task.setAssignedEntityId((Long) roleMapping.getKey());
                task.setAssignedEntityName((String) roleMapping.getValue());
            }

            // Any task that is not done and has an assignee gets the DB's current date as assign
            // date.
            if (task.getAssignedEntityId() != null) {
                task.setAssignDate(taskDAO.getDate());
            }
        }

        // Returns the current assignee, including for a done task.
        return task.getAssignedEntityId();
    }

    /**
     * This method compares the current task details with the dbTask passed
     * and updates the status of a task that is not done.
     *
     * @param task             current task with updated details.
     * @param taskBeforeUpdate unchanged, existing details of the task to be updated, present
     *                         in db.
     */
    private void updateTaskStatusForDependencyChange(TaskDTO task, TaskDTO taskBeforeUpdate) {
        if (!TaskStatus.DONE.equals(task.getStatus())) {

            // Change task status to Not Started if dependent task parent is removed.
            if (taskBeforeUpdate.getParentTaskId() != null && task.getParentTaskId() == null
                    && TaskStatus.PENDING.equals(taskBeforeUpdate.getStatus())) {
                task.setStatus(TaskStatus.NOT_STARTED);
            }

            // The due date check can still turn the task OVERDUE afterwards. Done tasks are never
            // changed here.
            task.setStatus(getStatusIdFromDate(task));
        }
    }

    /**
     * Creates the tasks into db for task set.
     *
     * @param task             specifies details of task need to be created
     * @param validationErrors contains the validation errors.
     * @param securityContext  contains the caller's security context.
     */
    private Long createTaskSetTask(TaskDTO task, List<ValidationErrorDTO> validationErrors,
            SecurityContext securityContext) {
        task.setCreatedByEntityId(securityContext.getEntityId());
        // For a task set task the related object id is the task set id, and it is stored as the
        // template id.
        task.setTemplateId(task.getRelatedObjectId());

        // Template tasks skip the status, role resolution and reminder steps that regular tasks go
        // through.
        validateFieldsOnTaskSave(task, validationErrors, securityContext);
        Long taskId = taskDAO.createTaskSetTask(task, securityContext.getCurrentClientId());
        searchQueueService.queueSearchUpdate(SearchIndex.WORK_TASK, taskId);
        return taskId;
    }

    /**
     * Updates the tasks of task set.
     *
     * @param task             specifies details of task need to be updated.
     * @param validationErrors contains the validation errors.
     * @param securityContext  contains the caller's security context.
     */
    private void updateTaskSetTask(TaskDTO task, List<ValidationErrorDTO> validationErrors,
            SecurityContext securityContext) {
        // Keeps the template id tied to the owning task set on every update.
        task.setTemplateId(task.getRelatedObjectId());
        validateFieldsOnTaskSave(task, validationErrors, securityContext);
        taskDAO.updateTaskSetTask(task, securityContext.getCurrentClientId());
    }

    /**
     * This method invokes its DAO to save the task set details.
     *
     * @param taskSet         information to be saved for a task set.
     * @param securityContext contains the caller's security context.
     * @return saved task set id.
     */
    private Long createTaskSet(TaskSetDTO taskSet, SecurityContext securityContext) {
        validateTaskSet(taskSet, securityContext);
        return taskDAO.createTaskSet(taskSet, securityContext.getCurrentClientId());
    }

    /**
     * This method invokes its DAO to update the task set details.
     *
     * @param taskSet         information to be updated for a task set.
     * @param securityContext contains the caller's security context.
     * @return updated task set id.
     */
    private Long updateTaskSet(TaskSetDTO taskSet, SecurityContext securityContext) {
        validateTaskSet(taskSet, securityContext);
        taskDAO.updateTaskSet(taskSet, securityContext.getCurrentClientId());
        return taskSet.getTemplateId();
    }

    private void validateTaskSet(TaskSetDTO taskSet, SecurityContext securityContext) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        // A null name is reported here, and the uniqueness loop below skips it.
        ValidationUtil.validateNotNull(
                SharedTaskFields.TASK_SET_NAME,
                taskSet.getName(),
                ErrorCode.WORK_TASK_TEMPLATE_NAME_REQUIRED,
                validationErrors);

        // Sets with no tasks are included, so their names stay reserved too.
        List<TaskSetDTO> taskSets = getTaskSets(securityContext, true);
        boolean hasDuplicateName = false;
        for (TaskSetDTO set : taskSets) {
            // Names are compared trimmed and lowercased in Locale.ROOT, so "Intake " and "intake"
            // collide. A set never collides with itself, because a match with the same template id
            // is skipped. A new set has a null template id, so any set with the same name counts
            // as a duplicate.
            if (taskSet.getName() != null
                    && set.getName().toLowerCase(Locale.ROOT).trim().equals(taskSet.getName().toLowerCase(Locale.ROOT).trim())
                    && !set.getTemplateId().equals(taskSet.getTemplateId())) {
                hasDuplicateName = true;
                break;
            }
        }
        if (hasDuplicateName)
            ValidationUtil.addValidationError(SharedTaskFields.TASK_SET_NAME, "Task Set Name must be unique", validationErrors);

        if (!validationErrors.isEmpty()) {
            throw new ValidationException(validationErrors);
        }
    }

    /**
     * Removes the task configured as Task Set task templates from provided task ids.
     *
     * @param deleteRequest all the configuration required for deleting task set incl. all the task ids to delete.
     * @param user          specifies the logged in user.
     * @return deleted task set task count.
     */
    private int deleteTaskSetTasks(TaskDeleteRequest deleteRequest, SecurityContext user) {
        int deletedTaskCount;
        switch (deleteRequest.getDeleteType()) {
            case ALL:
                deletedTaskCount = deleteAllTaskSetTasks(deleteRequest, user);
                break;
            case BREAK_DEPENDENCY:
                deletedTaskCount = deleteTaskSetTasksAndBreakDependencies(deleteRequest, user);
                break;
            case DELETE_CHILDREN:
                deletedTaskCount = deleteTaskSetTasksAndChildren(deleteRequest, user);
                break;
            default:
                throw new NotImplementedException(
                        "Delete Request Type Support not Implemented for provided DeleteType");

        }

        return deletedTaskCount;
    }

    /**
     * Deletes all Task Set assigned Task Templates tied to the provided task set id
     *
     * @param deleteRequest all the configuration required for deleting task set incl. all the task ids to delete.
     * @param user          specifies the logged in user.
     * @return deleted task set task count.
     */
    private int deleteAllTaskSetTasks(TaskDeleteRequest deleteRequest, SecurityContext user) {
        int deletedTemplateTaskCount = 0;
        for (Long workTemplateTaskId : deleteRequest.getTaskIdsToDelete()) {
            // One DAO call per template id, adding up the counts.
            deletedTemplateTaskCount += taskDAO.deleteTaskSetTasks(
                    Collections.singletonList(workTemplateTaskId), user.getCurrentClientId(), deleteRequest.getRelatedTo().getRelatedToId());
        }
        return deletedTemplateTaskCount;
    }

    /**
     * Deletes the provided task set tasks, breaking the dependencies of their children.
     *
     * @param deleteRequest all the configuration required for deleting task set incl. all the task ids to delete.
     * @param user          specifies the logged in user.
     */
    private int deleteTaskSetTasksAndBreakDependencies(TaskDeleteRequest deleteRequest, SecurityContext user) {

        int deletedTemplateTaskCount = 0;
        for (Long workTemplateTaskId : deleteRequest.getTaskIdsToDelete()) {
            deletedTemplateTaskCount += taskDAO.deleteTaskSetTaskAndBreakDependencies(
                    Collections.singletonList(workTemplateTaskId), user.getCurrentClientId(), deleteRequest.getRelatedTo().getRelatedToId());
        }

        return deletedTemplateTaskCount;
    }

    /**
     * Deletes all task sets tasks supplied and the entire children associated to each parent task.
     *
     * @param deleteRequest all the configuration required for deleting task set incl. all the task ids to delete.
     * @param user          specifies the logged in user.
     */
    private int deleteTaskSetTasksAndChildren(TaskDeleteRequest deleteRequest, SecurityContext user) {
        int deletedTemplateTaskCount = 0;
        RelatedToSecurityObject relatedTo = deleteRequest.getRelatedTo();
        for (Long workTemplateTaskId : deleteRequest.getTaskIdsToDelete()) {
            TaskDTO taskSet = taskDAO.getTaskSetTask(workTemplateTaskId);
            // The tree is rebuilt for every id, so children removed in an earlier iteration are no
            // longer found.
            Collection<Node<TaskDTO>> taskSetTree = getTaskNodes(getTaskSetWithTasks(relatedTo.getRelatedToId(), user).getTaskList());
            List<Long> childIdsToDelete = TreeNodeUtil.getChildIdListFromObjectId(taskSet.getId(), taskSetTree);
            deletedTemplateTaskCount += taskDAO.deleteTaskSetTaskAndChildren(taskSet.getId(), childIdsToDelete, user.getCurrentClientId(), relatedTo.getRelatedToId());
        }

        return deletedTemplateTaskCount;
    }

    private boolean isRelatedToTaskSet(RelatedToSecurityObject relatedTo) {
        return DataClass.TSKSET.equals(relatedTo.getRelatedTo());
    }

    /**
     * Verifies that every impacted task belongs to the provided relatedObject.
     * A single mismatching task fails the whole check.
     *
     * @param impactedTasks list of tasks that will be impacted by the current user action.
     * @param relatedObject the relatedObject the user claims they have access to.
     */
    private void verifyProvidedRelatedObjectForBulkSecurity(List<TaskDTO> impactedTasks, RelatedToSecurityObject relatedObject) {
        for (TaskDTO task : impactedTasks) {
            if (!task.getRelatedToSecurityObject().areRelatedToSameObject(relatedObject)) {
                throw new SecurityAccessException("Provided Related To Object does not match the Related To Object on the Task");
            }
        }
    }

    /**
     * Retrieves the list of all task sets for workflow tasks.
     *
     * @param clientId client id required to retrieve task sets for workflow tasks.
     * @return list of all task sets for workflow tasks.
     */
    public List<TaskSetDTO> getWorkflowTaskSets(Long clientId) {
        return taskDAO.getWorkflowTaskSets(clientId);
    }

    /**
     * Retrieves the list of Tasks for provided workflow task set id.
     *
     * @param taskSetId task set id, primary key value.
     * @param clientId  client id required to retrieve tasks for workflow task set.
     * @return list of Tasks for provided task set id.
     */
    public List<TaskDTO> getWorkflowTaskSet(Long taskSetId, Long clientId) {
        return taskDAO.getTasksOnTaskSet(taskSetId, clientId);
    }

    /**
     * Retrieves the list of all task set tasks that depend on a provided task template for a given related object for a client.
     *
     * @param relatedTo            related object whose task data class we need.
     * @param clientId             client id we need to retrieve task set tasks for.
     * @param nextTaskTemplateId   task template id whose dependant next task set template task we need to retrieve.
     * @return list of all task set tasks that depend on a provided task template for a given related object for a client.
     */
    public List<Long> getNextTasks(Long relatedTo, Long clientId, Long nextTaskTemplateId) {
        return taskDAO.getNextTasks(relatedTo, clientId, nextTaskTemplateId);
    }

    /**
     * Retrieves the name of a task template with a given task template id and client id.
     *
     * @param taskTemplateId task template id whose name we need to retrieve.
     * @param currentClientId current client id for which we need to retrieve a task template.
     * @return name of a task template with a given task template id and client id.
     */
    public String getWorkflowTaskName(Long taskTemplateId, Long currentClientId) {
        return taskDAO.getWorkflowTaskName(taskTemplateId, currentClientId);
    }

    /**
     * Retrieves configurations for provided client related to task and task sets.
     *
     * @param clientId client id whose task configurations we need to retrieve.
     * @return configurations for provided client related to task and task sets.
     */
    public TaskConfigDTO getTaskConfigs(Long clientId) {
        TaskConfigDTO config = new TaskConfigDTO();
        config.setAllowWorkflowTask(sharedCustomConfigService.isTaskSetWorkflowEnabled(clientId));
        config.setTaskCategoryRequired(sharedCustomConfigService.isTaskCategoryRequired(clientId));
        return config;
    }


    /**
     * Retrieves related to object from task id.
     *
     * @param taskId identifies the task of the related object that is being request.
     * @return RelatedToSecurityObject related to object from task id.
     */
    public RelatedToSecurityObject getRelatedToSecurityObjectFromTaskId(Long taskId) {
        return taskDAO.getRelatedToSecurityObjectFromTaskId(taskId);
    }

    /**
     * This method returns all the tasks for the user type.
     *
     * @param tasks           specifies the list of tasks
     * @param securityContext specifies the security context for the client.
     * @return list of system/client tasks details filtered based on user type.
     */
    List<TaskDTO> getTasksByUserType(List<TaskDTO> tasks, SecurityContext securityContext) {
        // An empty list is returned as is, without looking at the anchor type.
        if (tasks.isEmpty()) {
            return tasks;
        }
        AnchorType anchorType = securityContext.getAnchorType();
        List<TaskDTO> tasksByTaskType = new ArrayList<>();
        // Tasks with a null task type are never returned, whatever the anchor type. Type names are
        // compared ignoring case.
        List<TaskDTO> clientOrLawfirmTasks = tasks
                .stream()
                .filter(t -> t.getTaskType() != null
                        && !t.getTaskType().equalsIgnoreCase(TaskType.SYSTEM.getDescription()))
                .collect(Collectors.toList());
        // In case of the client user (Firm Admin or Non-Admin)
        if (anchorType.equals(AnchorType.CLIENT) || anchorType.equals(AnchorType.NONE)) {

            // Client anchors, CLIENT or NONE, see every SYSTEM task.
            List<TaskDTO> systemTasks = tasks.stream()
                    .filter(t -> t.getTaskType() != null
                            && TaskType.SYSTEM.getDescription().equalsIgnoreCase(t.getTaskType()))
                    .collect(Collectors.toList());
            tasksByTaskType.addAll(systemTasks);

            // A non-system task is kept for a client user as soon as one of these checks holds.
            List<TaskDTO> clientTasks = clientOrLawfirmTasks
                    .stream()
                    .filter(task -> {
                        if (task.getCreatedByEntityId() == null) {
                            // tasks without a creator are shown to client users
                            return true;
                        }
                        if (task.getTaskIdFromTemplate() != null || task.getTemplateId() != null) {
                            // tasks created from a template are shown to client users
                            return true;
                        }
                        if (TaskType.CLIENT.getDescription().equalsIgnoreCase(task.getTaskType())
                                && AnchorType.LAW_FIRM.getAnchorType().equals(task.getCreatedByParentEntityType())
                                || Long.valueOf(securityContext.getAnchorId()).equals(task.getCreatedByParentEntityId())) {
                            // client type tasks created by the law firm, or tasks created under the user's own anchor
                            return true;
                        }
                        return false;
                    })
                    .collect(Collectors.toList());
            tasksByTaskType.addAll(clientTasks);
        } else if (anchorType.equals(AnchorType.LAW_FIRM)) {
            // In case of the lawfirm user
            List<TaskDTO> lawfirmTasks = clientOrLawfirmTasks
                    .stream()
                    .filter(task -> (TaskType.LAWFIRM.getDescription().equalsIgnoreCase(task.getTaskType())
                            && AnchorType.CLIENT.getAnchorType().equals(task.getCreatedByParentEntityType())
                            || Long.valueOf(securityContext.getAnchorId()).equals(task.getCreatedByParentEntityId())))
                    .collect(Collectors.toList());
            // Law firm users never see SYSTEM tasks. A LAWFIRM task is shown when it was created
            // under a client-type parent, and any task created under the user's own anchor is
            // shown.
            tasksByTaskType.addAll(lawfirmTasks);
        }
        // Any other anchor type gets an empty list.
        return tasksByTaskType;
    }

    /**
     * Logs a task created history entry for each of the provided tasks.
     *
     * @param tasks contains task details to log in task history.
     * @param user  contains security context.
     */
    public void updateTaskHistory(List<TaskDTO> tasks, SecurityContext user) {
        for (TaskDTO task : tasks) {
            updateTaskHistory(task, user, EventType.TASK_CREATED);
        }
    }

    /**
     * This method returns all the tasks associated to the provided relatedObject, without filtering by user type.
     *
     * @param relatedObject   specifies the related object id for which we need to get tasks.
     * @param securityContext specifies the security context for the client.
     * @return List of tasks
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public List<TaskDTO> getSystemTasks(RelatedToSecurityObject relatedObject,
            SecurityContext securityContext) {
        return taskDAO.getTasks(relatedObject, securityContext.getCurrentClientId());
    }

    /**
     * This method checks whether all the tasks related to the provided related object are done.
     *
     * @param relatedObject   specifies the related object id for which we need to check the task status.
     * @param securityContext specifies the security context for the client.
     * @return true when all tasks are Done otherwise false.
     */
    @SecurityCheck(type = SecurityType.TASK_ACCESS)
    public boolean checkIfAllTaskDone(@SecurityObject RelatedToSecurityObject relatedObject,
            SecurityContext securityContext) {
        List<TaskDTO> taskList = taskDAO.getTasks(relatedObject, securityContext.getCurrentClientId());
        // An empty task list counts as all done. The unfiltered list is checked, so tasks hidden
        // from the user by type still count.
        if (!(CollectionUtils.isEmpty(taskList)) && !(taskList.stream().map(TaskDTO::getStatus).allMatch(status -> status == TaskStatus.DONE)))
            return false;
        return true;
    }

    // Bodies that the AjcClosures run: each calls the method it stands for.
    static final TaskOverviewDTO getTaskOverview_aroundBody0(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskOverview(a0, a1);
    }

    static final TaskDTO getTask_aroundBody2(SharedTaskService ajc$this, RelatedToSecurityObject a0, Long a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.getTask(a0, a1, a2);
    }

    static final void deleteTasksForRelatedObject_aroundBody4(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.deleteTasksForRelatedObject(a0, a1);
    }

    static final List<TaskDTO> getTasks_aroundBody6(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTasks(a0, a1);
    }

    static final Collection<Node<TaskDTO>> getTasksTree_aroundBody8(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTasksTree(a0, a1);
    }

    static final int getTaskCount_aroundBody10(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskCount(a0, a1);
    }

    static final Long createTask_aroundBody12(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.createTask(a0, a1, a2);
    }

    static final Long createTask_aroundBody14(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDTO a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.createTask(a0, a1, a2);
    }

    static final void updateTask_aroundBody16(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDTO a1, SecurityContext a2, boolean a3, JoinPoint joinPoint) {
        ajc$this.updateTask(a0, a1, a2, a3);
    }

    static final void updateTask_aroundBody18(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDTO a1, SecurityContext a2, boolean a3, JoinPoint joinPoint) {
        ajc$this.updateTask(a0, a1, a2, a3);
    }

    static final int updateTaskStatus_aroundBody20(SharedTaskService ajc$this, RelatedToSecurityObject a0, List<Long> a1, TaskStatus a2, Double a3, SecurityContext a4, JoinPoint joinPoint) {
        return ajc$this.updateTaskStatus(a0, a1, a2, a3, a4);
    }

    static final Set<Long> getLawFirmOfficeAccess_aroundBody22(SharedTaskService ajc$this, SecurityContext a0, RelatedToSecurityObject a1, JoinPoint joinPoint) {
        return ajc$this.getLawFirmOfficeAccess(a0, a1);
    }

    static final int updateTaskAssignee_aroundBody24(SharedTaskService ajc$this, RelatedToSecurityObject a0, List<Long> a1, Long a2, String a3, SecurityContext a4, JoinPoint joinPoint) {
        return ajc$this.updateTaskAssignee(a0, a1, a2, a3, a4);
    }

    static final int updateTaskAssignee_aroundBody26(SharedTaskService ajc$this, RelatedToSecurityObject a0, List<Long> a1, Long a2, String a3, SecurityContext a4, JoinPoint joinPoint) {
        return ajc$this.updateTaskAssignee(a0, a1, a2, a3, a4);
    }

    static final List<ActionErrorDTO> updateTaskCategory_aroundBody28(SharedTaskService ajc$this, List<Long> a0, Long a1, String a2, SecurityContext a3, JoinPoint joinPoint) {
        return ajc$this.updateTaskCategory(a0, a1, a2, a3);
    }

    static final List<ActionErrorDTO> updateTaskCategory_aroundBody30(SharedTaskService ajc$this, List<Long> a0, Long a1, String a2, SecurityContext a3, JoinPoint joinPoint) {
        return ajc$this.updateTaskCategory(a0, a1, a2, a3);
    }

    static final List<UserSearchResult> searchForAssignees_aroundBody32(SharedTaskService ajc$this, SecurityContext a0, SearchQueryDTO a1, RelatedToSecurityObject a2, TaskType a3, JoinPoint joinPoint) {
        return ajc$this.searchForAssignees(a0, a1, a2, a3);
    }

    static final List<TaskHistoryDTO> getTaskHistoryForRelatedObject_aroundBody34(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskHistoryForRelatedObject(a0, a1);
    }

    static final void updateTasksAssignees_aroundBody36(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, boolean a2, JoinPoint joinPoint) {
        ajc$this.updateTasksAssignees(a0, a1, a2);
    }

    static final void updateTasksAssignees_aroundBody38(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, boolean a2, JoinPoint joinPoint) {
        ajc$this.updateTasksAssignees(a0, a1, a2);
    }

    static final int deleteTasks_aroundBody40(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDeleteRequest a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.deleteTasks(a0, a1, a2);
    }

    static final int deleteTasks_aroundBody42(SharedTaskService ajc$this, RelatedToSecurityObject a0, TaskDeleteRequest a1, SecurityContext a2, JoinPoint joinPoint) {
        return ajc$this.deleteTasks(a0, a1, a2);
    }

    static final void applyTaskSets_aroundBody44(SharedTaskService ajc$this, RelatedToSecurityObject a0, List<Long> a1, SecurityContext a2, JoinPoint joinPoint) {
        ajc$this.applyTaskSets(a0, a1, a2);
    }

    static final void applyTaskSets_aroundBody46(SharedTaskService ajc$this, RelatedToSecurityObject a0, List<Long> a1, SecurityContext a2, JoinPoint joinPoint) {
        ajc$this.applyTaskSets(a0, a1, a2);
    }

    static final List<TaskHistoryDTO> getTaskHistory_aroundBody48(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskHistory(a0, a1);
    }

    static final TaskSetDTO getTaskSetWithTasks_aroundBody50(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskSetWithTasks(a0, a1);
    }

    static final TaskSetDTO getTaskSet_aroundBody52(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskSet(a0, a1);
    }

    static final List<TaskSetDTO> getTaskSets_aroundBody54(SharedTaskService ajc$this, SecurityContext a0, boolean a1, JoinPoint joinPoint) {
        return ajc$this.getTaskSets(a0, a1);
    }

    static final Integer getMaxTaskTreeDepthConfig_aroundBody56(SharedTaskService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getMaxTaskTreeDepthConfig(a0);
    }

    static final Long saveTaskSet_aroundBody58(SharedTaskService ajc$this, TaskSetDTO a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.saveTaskSet(a0, a1);
    }

    static final void deleteTaskSet_aroundBody60(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.deleteTaskSet(a0, a1);
    }

    static final Long copyTaskSet_aroundBody62(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.copyTaskSet(a0, a1);
    }

    static final String getTaskName_aroundBody64(SharedTaskService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getTaskName(a0, a1);
    }

    static final RelatedToSecurityObject getTaskRelatedSecurityObject_aroundBody66(SharedTaskService ajc$this, Long a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getTaskRelatedSecurityObject(a0, a1);
    }

    static final void updateTaskHistory_aroundBody68(SharedTaskService ajc$this, TaskDTO a0, SecurityContext a1, EventType a2, JoinPoint joinPoint) {
        ajc$this.updateTaskHistory(a0, a1, a2);
    }

    static final List<TaskSetDTO> getWorkflowTaskSets_aroundBody70(SharedTaskService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getWorkflowTaskSets(a0);
    }

    static final List<TaskDTO> getWorkflowTaskSet_aroundBody72(SharedTaskService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getWorkflowTaskSet(a0, a1);
    }

    static final List<Long> getNextTasks_aroundBody74(SharedTaskService ajc$this, Long a0, Long a1, Long a2, JoinPoint joinPoint) {
        return ajc$this.getNextTasks(a0, a1, a2);
    }

    static final String getWorkflowTaskName_aroundBody76(SharedTaskService ajc$this, Long a0, Long a1, JoinPoint joinPoint) {
        return ajc$this.getWorkflowTaskName(a0, a1);
    }

    static final TaskConfigDTO getTaskConfigs_aroundBody78(SharedTaskService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getTaskConfigs(a0);
    }

    static final RelatedToSecurityObject getRelatedToSecurityObjectFromTaskId_aroundBody80(SharedTaskService ajc$this, Long a0, JoinPoint joinPoint) {
        return ajc$this.getRelatedToSecurityObjectFromTaskId(a0);
    }

    static final void updateTaskHistory_aroundBody82(SharedTaskService ajc$this, List<TaskDTO> a0, SecurityContext a1, JoinPoint joinPoint) {
        ajc$this.updateTaskHistory(a0, a1);
    }

    static final List<TaskDTO> getSystemTasks_aroundBody84(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.getSystemTasks(a0, a1);
    }

    static final boolean checkIfAllTaskDone_aroundBody86(SharedTaskService ajc$this, RelatedToSecurityObject a0, SecurityContext a1, JoinPoint joinPoint) {
        return ajc$this.checkIfAllTaskDone(a0, a1);
    }
}
