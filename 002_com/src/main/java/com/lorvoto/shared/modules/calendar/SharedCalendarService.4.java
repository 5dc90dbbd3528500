package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {

    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private EventService eventService;

    @Autowired
    @Lazy
    private SharedCalendarService self;

    /**
     * Compares the edited event with the stored one field by field and writes one instance-level
     * history row per changed field, old value before new. Fields that are equal, including both
     * null, write nothing.
     */
    private void addEventChangedValueHistoryEventsForInstance(CalendarEventDTO newEvent,
                                                              CalendarEventDTO existingEvent,
                                                              SecurityContext user) {
        if (!Objects.equals(newEvent.getOwnerId(), existingEvent.getOwnerId())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.OWNER.getChangeLogFieldId(), existingEvent.getOwnerName(), null,
                    newEvent.getOwnerName(), null);
        }
        if (!Objects.equals(newEvent.getTaskSubject(), existingEvent.getTaskSubject())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.SUBJECT.getChangeLogFieldId(), existingEvent.getTaskSubject(), null,
                    newEvent.getTaskSubject(), null);
        }
        if (!Objects.equals(newEvent.getCategoryName(), existingEvent.getCategoryName())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.CATEGORY_ID.getChangeLogFieldId(), existingEvent.getCategoryName(), null,
                    newEvent.getCategoryName(), null);
        }
        if (!Objects.equals(newEvent.getStartDate(), existingEvent.getStartDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.START_DATE.getChangeLogFieldId(), existingEvent.getStartDate(), null,
                    newEvent.getStartDate(), null);
        }
        if (!Objects.equals(newEvent.getEndDate(), existingEvent.getEndDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.END_DATE.getChangeLogFieldId(), existingEvent.getEndDate(), null,
                    newEvent.getEndDate(), null);
        }
        if (!Objects.equals(newEvent.getDueDate(), existingEvent.getDueDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.DUE_DATE.getChangeLogFieldId(), existingEvent.getDueDate(), null,
                    newEvent.getDueDate(), null);
        }
        // Percent complete and privacy are rendered with String.valueOf so the history row stores
        // text, for example "40" then "75".
        if (newEvent.getPercentComplete() != existingEvent.getPercentComplete()) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.PERCENT_COMPLETE.getChangeLogFieldId(),
                    String.valueOf(existingEvent.getPercentComplete()), null,
                    String.valueOf(newEvent.getPercentComplete()), null);
        }
        if (!Objects.equals(newEvent.getReminderValue(), existingEvent.getReminderValue())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REMINDER_VALUE.getChangeLogFieldId(), existingEvent.getReminderValue(), null,
                    newEvent.getReminderValue(), null);
        }
        if (!Objects.equals(newEvent.getReminderUnit(), existingEvent.getReminderUnit())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REMINDER_UNIT.getChangeLogFieldId(), existingEvent.getReminderUnit(), null,
                    newEvent.getReminderUnit(), null);
        }
        if (newEvent.isPrivate() != existingEvent.isPrivate()) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.ACCESS_TYPE.getChangeLogFieldId(),
                    String.valueOf(existingEvent.isPrivate()), null,
                    String.valueOf(newEvent.isPrivate()), null);
        }
        // When priorities differ, both must be non-null, since getDescription is called on each
        // side; the same holds for repeat frequency below.
        if (!Objects.equals(newEvent.getTaskPriority(), existingEvent.getTaskPriority())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.PRIORITY.getChangeLogFieldId(), existingEvent.getTaskPriority().getDescription(), null,
                    newEvent.getTaskPriority().getDescription(), null);
        }
        if (!Objects.equals(newEvent.getTaskDescription(), existingEvent.getTaskDescription())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.TASK_DESCRIPTION.getChangeLogFieldId(), existingEvent.getTaskDescription(), null,
                    newEvent.getTaskDescription(), null);
        }
        if (!Objects.equals(newEvent.getRepeatFrequency(), existingEvent.getRepeatFrequency())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REPEAT_FREQUENCY.getChangeLogFieldId(),
                    existingEvent.getRepeatFrequency().getDescription(), null,
                    newEvent.getRepeatFrequency().getDescription(), null);
        }
        if (!Objects.equals(newEvent.getRepeatUntilDate(), existingEvent.getRepeatUntilDate())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, CalendarField.REPEAT_UNTIL_DATE.getChangeLogFieldId(), existingEvent.getRepeatUntilDate(),
                    null, newEvent.getRepeatUntilDate(), null);
        }
        // A status change is logged as a status event with a "Set to ..." note rather than as old
        // and new values. The new status must be non-null when it differs.
        if (!Objects.equals(newEvent.getStatus(), existingEvent.getStatus())) {
            sharedCalendarDAO.addCalendarTaskHistoryForInstance(newEvent.getTaskId(), newEvent.getTaskInstanceId(),
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, "Set to " + newEvent.getStatus().getDescription());
        }

        // Matter changes are logged against the task, not the instance, and also notify the
        // affected matters.
        addMatterChangedHistoryEvents(newEvent, existingEvent, user);
    }

    private void addMatterChangedHistoryEvents(CalendarEventDTO newEvent,
                                               CalendarEventDTO existingEvent,
                                               SecurityContext user) {
        if (Objects.equals(newEvent.getMatterId(), existingEvent.getMatterId())) {
            return;
        }

        // Null titles are stored as empty strings, so moving an event onto or off a matter still
        // records both sides.
        String changedTo = newEvent.getMatterTitle() == null ? "" : newEvent.getMatterTitle();
        String changedFrom = existingEvent.getMatterTitle() == null ? "" : existingEvent.getMatterTitle();
        sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(), CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED,
                CalendarTaskHistoryEvent.EVENT_ACTIVITY, user, CalendarField.MATTER_ID.getChangeLogFieldId(),
                changedFrom, null, changedTo, null);

        // On a move between matters, the old matter gets a "deleted" note and the new one an
        // "added" note. When either side is null, only the other side is notified.
        if (existingEvent.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, existingEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + existingEvent.getTaskSubject() + " deleted from calendar.");
        }

        if (newEvent.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, newEvent.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + newEvent.getTaskSubject() + " added to calendar.");
        }
    }

    // The security check on applyCalendarTemplateToMatter validates access before the template is applied
    public void validateAndApplyCalendarTemplate(CalendarApplyTemplateDTO applyTemplate, SecurityContext user) {
        // Goes through the injected proxy rather than this, so the @SecurityCheck and
        // @Transactional on applyCalendarTemplateToMatter take effect; a direct this-call would
        // skip Spring's proxy-based annotations.
        self.applyCalendarTemplateToMatter(applyTemplate, user);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_TEMPLATE_WRITE)
    @Transactional
    public void applyCalendarTemplateToMatter(
            @SecurityObject CalendarApplyTemplateDTO applyTemplate,
            SecurityContext user) {
        applyCalendarTemplate(applyTemplate.getEntityId(), applyTemplate.getTemplateId(), applyTemplate.getScheduleFromStart(),
                applyTemplate.getScheduledDate(), user);
    }

    /**
     * Has no security check or transaction of its own, so callers get both only by going through
     * applyCalendarTemplateToMatter.
     */
    public void applyCalendarTemplate(Long matterId, Long templateId, Boolean calendarScheduleFromStart,
                                      Date calendarScheduledDate, SecurityContext securityContext) {
        sharedCalendarDAO.applyCalendarTemplate(matterId, templateId, calendarScheduleFromStart,
                calendarScheduledDate, securityContext);
    }

    /**
     * Instance ids are read first, then queued task emails are dropped, each instance is marked
     * deleted, then the task, and finally the recent-item entry is removed.
     */
    private void deleteTaskAndTaskInstance(Long taskId, SecurityContext securityContext) {
        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstancesForTask(taskId);

        deleteQueuedCalendarEmails(taskId);

        for (Long taskInstanceId : taskInstanceIds) {
            sharedCalendarDAO.updateTaskInstanceStatus(taskInstanceId, taskId, securityContext,
                    CalendarEventStatus.DELETED);
        }

        sharedCalendarDAO.updateTaskStatus(taskId, securityContext, CalendarEventStatus.DELETED);
        recentItemService.deleteRecentItem(securityContext, RecentItemType.CALENDAR_EVENT, taskId);
    }

    @SecurityCheck(type = SecurityType.CALENDAR_EVENT_INSTANCE_WRITE)
    public void deleteTaskInstance(@SecurityObject Long taskInstanceId,
                                   boolean deleteSeries,
                                   boolean notifyResources,
                                   SecurityContext user) {
        // The event is loaded before any status change, so the task id, subject and matter used
        // below reflect the state before deletion.
        CalendarEventDTO event = sharedCalendarDAO.getCalendarEvent(taskInstanceId);

        // The "Set to Deleted" history row is written only when a single instance is deleted.
        // Deleting the series goes through deleteTaskAndTaskInstance, which writes none here.
        if (deleteSeries) {
            deleteTaskAndTaskInstance(event.getTaskId(), user);
        } else {
            // A null event type removes every queued email for this instance, whatever its type.
            deleteQueuedCalendarInstanceEmails(taskInstanceId, null);

            sharedCalendarDAO.updateTaskInstanceStatus(taskInstanceId, event.getTaskId(), user,
                    CalendarEventStatus.DELETED);

            sharedCalendarDAO.addCalendarTaskHistoryForInstance(event.getTaskId(), taskInstanceId,
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY,
                    user, "Set to " + CalendarEventStatus.DELETED.getDescription());
        }

        if (event.getMatterId() != null) {
            sharedMatterService.updateMatterEvent(user, event.getMatterId(), EventType.MATTER_CALENDAR_EVENT_ACTIVITY,
                    MatterStatus.NONE.getStatusId(), "Event " + event.getTaskSubject() + " deleted from calendar.");
        }

        // Resource ids are read after the delete. The notification is queued against the task, not
        // the instance, to go out immediately.
        if (notifyResources) {
            List<Long> taskResourcesEntityIds = sharedCalendarDAO.getTaskResourceIds(event.getTaskId());
            Map<String, String> emailParameters = getCalendarResourceEmailParameters(event, taskResourcesEntityIds);
            eventService.addEventToQueue(DataClass.CALEVT, event.getTaskId(), EventType.CALENDAR_TASK_DELETE_NOTIFICATION,
                    new Date(), "", EventPriority.PRIORITY_NORMAL, emailParameters);
        }
    }

    public Map<String, CalendarEventEmailReminderConfig> getCalendarEventEmailReminderConfigs(Long clientId) {
        return sharedCalendarDAO.getCalendarEventEmailReminderConfigs(clientId);
    }

    public void deleteQueuedCalendarEmails(Long taskId) {
        eventService.getEventQueues(DataClass.CALEVT, taskId)
                .forEach(event -> eventService.deleteQueuedEvent(event.getId()));
    }

    /**
     * With eventType null, every queued event for the instance is deleted. Otherwise only those
     * whose type id matches are deleted.
     */
    public void deleteQueuedCalendarInstanceEmails(Long taskInstanceId, EventType eventType) {
        eventService.getEventQueues(DataClass.CALEVT_INSTANCE, taskInstanceId).forEach(event -> {
            if (eventType == null || event.getEventTypeId().equals(eventType.getId())) {
                eventService.deleteQueuedEvent(event.getId());
            }
        });
    }

    /**
     * Create and edit share one path; isCreate only picks the notification type. The email is
     * queued against the task id.
     */
    private void queueCalendarCreateOrEditEventEmails(CalendarEventDTO task,
                                                      List<Long> taskResourcesEntityIds,
                                                      boolean isCreate) {
        Map<String, String> emailParameters = getCalendarResourceEmailParameters(task, taskResourcesEntityIds);
        EventType notificationType = isCreate ? EventType.CALENDAR_TASK_CREATE_NOTIFICATION : EventType.CALENDAR_TASK_EDIT_NOTIFICATION;
        eventService.addEventToQueue(DataClass.CALEVT, task.getTaskId(), notificationType, new Date(), "", EventPriority.PRIORITY_NORMAL, emailParameters);
    }

}
