package com.lorvoto.shared.modules.calendar;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskHistoryEvent;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedCalendarService {


    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    /**
     * Checks if the reminder notification emails needs to be requeued.
     *
     * @param newEvent
     * @param oldEvent
     * @return True if the start date, due date, reminder unit or reminder value has been modified.
     */
    private boolean requeueReminderEmails(CalendarEventDTO newEvent, CalendarEventDTO oldEvent) {
        // Objects.equals is null-safe, so a field that is null on both sides counts as unchanged.
        // End date is not compared, so changing only the end date does not requeue reminders.
        return !(Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate()) &&
                Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate()) &&
                Objects.equals(newEvent.getReminderUnit(), oldEvent.getReminderUnit()) &&
                Objects.equals(newEvent.getReminderValue(), oldEvent.getReminderValue())
        );
    }

    /**
     * Remake the recurrences of in the recurring event if any of the following values has been modified:
     * Start Date, Due Date, Repeat Frequency, Repeat Quantity, Repeat Start Date, Repeat Until Date
     *
     * @param newEvent - its values override the older values
     * @param oldEvent
     * @param editSeries - true if the edit is for the entire series
     *
     * @return true if the recurring event should be recreated
     */
    private boolean remakeRecurrences(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, boolean editSeries) {
        // Editing a single occurrence never rebuilds the series.
        if(!editSeries) return false;
        // Amounts to "old or new event is recurring". An event that stops recurring is still
        // compared, and one that never recurs returns false.
        if ((oldEvent.isRecurringEvent()) || (!oldEvent.isRecurringEvent() && newEvent.isRecurringEvent())) {
            return !Objects.equals(newEvent.getRepeatStartDate(), oldEvent.getRepeatStartDate())
                    || !Objects.equals(newEvent.getRepeatUntilDate(), oldEvent.getRepeatUntilDate())
                    || !Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate())
                    || !Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate())
                    || !Objects.equals(newEvent.getRepeatFrequency(), oldEvent.getRepeatFrequency())
                    || !Objects.equals(newEvent.getRepeatQuantity(), oldEvent.getRepeatQuantity());

        } else {
            return false;
        }
    }

    /**
     * Overload that reads the stored resources for the task first. The notifyResources flag is
     * passed through unchanged.
     */
    private void updateTaskResources(List<CalendarResourceDTO> resourceList, CalendarEventDTO event, boolean notifyResources, SecurityContext user) {
        // Loads the stored resources so the overload below can diff them against the new list.
        List<CalendarResourceDTO> existingResources = sharedCalendarDAO.getCalendarResources(event.getTaskId());
        updateTaskResources(resourceList, existingResources, event, notifyResources, user);
    }

    /**
     * Updates the resources tied to the calendar events if different from existing list
     * Also deletes removed resources and adds calendar resource task history rows
     *
     * @param resourceList - new list of resources
     * @param event     - the calendar item
     * @param user
     */
    private void updateTaskResources(List<CalendarResourceDTO> resourceList, List<CalendarResourceDTO> existingResourceList, CalendarEventDTO event, boolean notifyResources, SecurityContext user) {
        // Null when no existing resource is flagged as owner. Only the first flagged one is used.
        CalendarResourceDTO existingOwner = existingResourceList.stream().filter(r -> r.isOwner()).findFirst().orElse(null);
        // Resources are matched by entity id only. A kept resource whose other fields changed is
        // neither added nor deleted.
        Set<Long> existingResourceIdSet = existingResourceList.stream().map(CalendarParticipantDTO::getEntityId).collect(Collectors.toSet());
        Set<Long> newResourceIdSet = resourceList.stream().map(CalendarParticipantDTO::getEntityId).collect(Collectors.toSet());
        // Duplicate entity ids in resourceList that are not yet stored both pass this filter, so
        // each is inserted and logged.
        List<CalendarResourceDTO> resourcesToAdd = resourceList.stream().filter(r -> !existingResourceIdSet.contains(r.getEntityId())).collect(Collectors.toList());
        List<CalendarResourceDTO> resourcesToDelete = existingResourceList.stream().filter(r -> !newResourceIdSet.contains(r.getEntityId())).collect(Collectors.toList());
        // add the new resources
        for (CalendarResourceDTO resourceDTO : resourcesToAdd) {
            // The owner flag is set from event.getOwnerId(), which must not be null or this call
            // throws. A resource whose id matches the owner is inserted already flagged as owner.
            sharedCalendarDAO.updateCalendarResource(event.getTaskId(), resourceDTO.getEntityId(), event.getOwnerId().equals(resourceDTO.getEntityId()));
            sharedCalendarDAO.addCalendarTaskHistory(event.getTaskId(),
                    CalendarTaskHistoryEvent.RESOURCE_ADDED_TO_EVENT, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    resourceDTO.getEntityName());
        }
        // delete the resources that were removed
        for (CalendarResourceDTO resourceDTO : resourcesToDelete) {
            sharedCalendarDAO.deleteCalendarResource(event.getTaskId(), resourceDTO.getEntityId());
            sharedCalendarDAO.addCalendarTaskHistory(event.getTaskId(),
                    CalendarTaskHistoryEvent.RESOURCE_REMOVED_FROM_EVENT, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    resourceDTO.getEntityName());
        }
        // send custom emails to the resources
        if(notifyResources){
            List<Long> resourcesToAddEntityIds = resourcesToAdd.stream().map(CalendarResourceDTO::getEntityId).collect(Collectors.toList());
            List<Long> resourcesToDeleteEntityIds = resourcesToDelete.stream().map(CalendarResourceDTO::getEntityId).collect(Collectors.toList());
            // Resources that existed before and were not removed get the edit notice. Newly added
            // ones get the create notice instead, and removed ones the removal notice. For
            // example, existing {1,2,3} and new {2,3,4} give add [4], delete [1], edit [2,3].
            List<Long> resourcesToNotifyForEdit = existingResourceIdSet.stream()
                    .filter(r -> !resourcesToAddEntityIds.contains(r) && !resourcesToDeleteEntityIds.contains(r))
                    .collect(Collectors.toList());
            notifyResourcesChanged(event, resourcesToAddEntityIds, resourcesToDeleteEntityIds, resourcesToNotifyForEdit);
        }

        // Runs only when the owner has changed and an owner row already existed. With no existing
        // owner row, no flag is moved here, so ownership then relies on the flag set for newly
        // added resources.
        if (existingOwner != null && !existingOwner.getEntityId().equals(event.getOwnerId())) {
            // A previous owner who was removed from the list has already had its row deleted, so
            // its flag is not cleared.
            if (!resourcesToDelete.contains(existingOwner)) {
                sharedCalendarDAO.updateCalendarResource(event.getTaskId(), existingOwner.getEntityId(), false);
            }
            // Promotes the new owner's row. This assumes a row for event.getOwnerId() exists,
            // either kept from before or inserted above.
            if (!resourcesToAdd.contains(existingOwner)) {
                sharedCalendarDAO.updateCalendarResource(event.getTaskId(), event.getOwnerId(), true);
            }
        }
    }

    /**
     * Sends custom email notifications to the resources.
     *
     * @param event
     * @param resourcesAdded - resources added to the event
     * @param resourcesDeleted - resources deleted from the event
     * @param resourcesToNotifyOnEdit - resources that  have an edit notification
     */
    private void notifyResourcesChanged(CalendarEventDTO event, List<Long> resourcesAdded, List<Long> resourcesDeleted,
                                        List<Long> resourcesToNotifyOnEdit) {
        if (CollectionUtils.isNotEmpty(resourcesAdded)) {
            // The final true marks these as create emails, while the edit call below passes false.
            queueCalendarCreateOrEditEventEmails(event, resourcesAdded, true);
        }
        if (CollectionUtils.isNotEmpty(resourcesToNotifyOnEdit)) {
            // Clears any edit emails still queued for this instance before queuing new ones, so a
            // resource does not get two pending edit notices.
            deleteQueuedCalendarInstanceEmails(event.getTaskInstanceId(), EventType.CALENDAR_TASK_EDIT_NOTIFICATION);
            queueCalendarCreateOrEditEventEmails(event, resourcesToNotifyOnEdit, false);
        }
        if (CollectionUtils.isNotEmpty(resourcesDeleted)) {
            queueCalendarRemoveResourceEventEmail(event, resourcesDeleted);
        }
    }

    /**
     * Adds event changed related history events if value has been modified from the original values.
     *
     * @param newEvent
     * @param oldEvent
     * @param user
     */
    private void addEventChangedValueHistoryEvents(CalendarEventDTO newEvent, CalendarEventDTO oldEvent, SecurityContext user) {
        // Compared by id, but the history row records the owner names.
        if (!Objects.equals(newEvent.getOwnerId(), oldEvent.getOwnerId())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.OWNER.getChangeLogFieldId(), oldEvent.getOwnerName(), null, newEvent.getOwnerName(), null
            );
        }
        if (!Objects.equals(newEvent.getTaskSubject(), oldEvent.getTaskSubject())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.SUBJECT.getChangeLogFieldId(), oldEvent.getTaskSubject(), null, newEvent.getTaskSubject(), null
            );
        }
        if (!Objects.equals(newEvent.getCategoryName(), oldEvent.getCategoryName())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.CATEGORY_ID.getChangeLogFieldId(), oldEvent.getCategoryName(), null, newEvent.getCategoryName(), null
            );
        }
        if (!Objects.equals(newEvent.getStartDate(), oldEvent.getStartDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.START_DATE.getChangeLogFieldId(), oldEvent.getStartDate(), null, newEvent.getStartDate(), null
            );
        }
        if (!Objects.equals(newEvent.getEndDate(), oldEvent.getEndDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.END_DATE.getChangeLogFieldId(), oldEvent.getEndDate(), null, newEvent.getEndDate(), null
            );
        }
        if (!Objects.equals(newEvent.getDueDate(), oldEvent.getDueDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.DUE_DATE.getChangeLogFieldId(), oldEvent.getDueDate(), null, newEvent.getDueDate(), null
            );
        }
        // Recorded as text through String.valueOf, for example 40 and 75 become "40" and "75".
        if (newEvent.getPercentComplete() != (oldEvent.getPercentComplete())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.PERCENT_COMPLETE.getChangeLogFieldId(), String.valueOf(oldEvent.getPercentComplete()), null, String.valueOf(newEvent.getPercentComplete()), null
            );
        }
        if (!Objects.equals(newEvent.getReminderValue(), oldEvent.getReminderValue())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REMINDER_VALUE.getChangeLogFieldId(), oldEvent.getReminderValue(), null, newEvent.getReminderValue(), null
            );
        }
        if (!Objects.equals(newEvent.getReminderUnit(), oldEvent.getReminderUnit())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REMINDER_UNIT.getChangeLogFieldId(), oldEvent.getReminderUnit(), null, newEvent.getReminderUnit(), null
            );
        }
        // The access flag is logged as "true" or "false" text.
        if (newEvent.isPrivate() != oldEvent.isPrivate()) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.ACCESS_TYPE.getChangeLogFieldId(), String.valueOf(oldEvent.isPrivate()), null, String.valueOf(newEvent.isPrivate()), null
            );
        }
        // getDescription is called on both sides, so when the priorities differ neither may be
        // null.
        if (!Objects.equals(newEvent.getTaskPriority(), oldEvent.getTaskPriority())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.PRIORITY.getChangeLogFieldId(), oldEvent.getTaskPriority().getDescription(), null, newEvent.getTaskPriority().getDescription(), null
            );
        }
        if (!Objects.equals(newEvent.getTaskDescription(), oldEvent.getTaskDescription())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.TASK_DESCRIPTION.getChangeLogFieldId(), oldEvent.getTaskDescription(), null, newEvent.getTaskDescription(), null
            );
        }
        // As with priority, both frequencies must be non-null whenever they differ.
        if (!Objects.equals(newEvent.getRepeatFrequency(), oldEvent.getRepeatFrequency())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REPEAT_FREQUENCY.getChangeLogFieldId(), oldEvent.getRepeatFrequency().getDescription(), null, newEvent.getRepeatFrequency().getDescription(), null
            );
        }
        if (!Objects.equals(newEvent.getRepeatUntilDate(), oldEvent.getRepeatUntilDate())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_VALUE_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    CalendarField.REPEAT_UNTIL_DATE.getChangeLogFieldId(), oldEvent.getRepeatUntilDate(), null, newEvent.getRepeatUntilDate(), null
            );
        }
        // Status uses its own history event and records only the new status, not the old one. Both
        // statuses must be non-null when they differ.
        if (!Objects.equals(newEvent.getStatus(), oldEvent.getStatus())) {
            sharedCalendarDAO.addCalendarTaskHistory(newEvent.getTaskId(),
                    CalendarTaskHistoryEvent.EVENT_STATUS_CHANGED, CalendarTaskHistoryEvent.EVENT_ACTIVITY, user,
                    "Set to " + newEvent.getStatus().getDescription()
            );
        }
        // Matter changes are logged after all field changes, so their history rows come last.
        addMatterChangedHistoryEvents(newEvent, oldEvent, user);
    }
}
