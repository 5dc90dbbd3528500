package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventEmailReminderConfig;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTaskInstanceDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailOptions;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderEmailSettingType;
import com.lorvoto.shared.modules.calendar.enums.CalendarReminderOptions;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.common.ActionErrorDTO;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.common.entity.dto.EntityTitleDTO;
import com.lorvoto.shared.modules.common.event.EventPriority;
import com.lorvoto.shared.modules.common.event.EventService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.MatterStatus;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.modules.matters.dto.ExternalReviewerParticipantDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedCalendarService {

    @Autowired
    private SharedCalendarDAO sharedCalendarDAO;

    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;

    @Autowired
    private SharedMatterService sharedMatterService;

    @Autowired
    private EventService eventService;

    protected final Logger log = LoggerFactory.getLogger(this.getClass());

    private static final Long ECA_TASK_TEMPLATE_LIST_ID;


    /**
     * The removal notice is queued to go out now.
     */
    private void queueCalendarRemoveResourceEventEmail(CalendarEventDTO event, List<Long> taskResourcesEntityIds) {
        Map<String, String> parameters = getCalendarResourceEmailParameters(event, taskResourcesEntityIds);
        eventService.addEventToQueue(DataClass.CALEVT, event.getTaskId(),
                EventType.CALENDAR_RESOURCE_REMOVE_NOTIFICATION, new Date(), "",
                EventPriority.PRIORITY_NORMAL, parameters);
    }

    /**
     * Nulls are skipped. Example: [5, null, 9] gives "5,9", and an empty list gives "".
     */
    private Map<String, String> getCalendarResourceEmailParameters(CalendarEventDTO event, List<Long> taskResourcesEntityIds) {
        String entityIdListString = taskResourcesEntityIds.stream()
                .filter(Objects::nonNull)
                .map(Objects::toString).collect(Collectors.joining(","));

        Map<String, String> parameters = new HashMap<>();
        parameters.put("task_id", String.valueOf(event.getTaskId()));
        parameters.put("is_task", "T");
        parameters.put("include_deleted", "F");
        parameters.put("resources_to_notify", entityIdListString);
        return parameters;
    }

    /**
     * Queues one reminder email per task instance for each reminder offset.
     */
    private void queueCalendarEventReminderEmail(CalendarEventDTO task, SecurityContext user) {
        String reminderValue = task.getReminderValue();
        String reminderUnit = task.getReminderUnit();
        // A reminder needs both a value and a unit.
        if (StringUtils.isEmpty(reminderValue) || StringUtils.isEmpty(reminderUnit)) {
            return;
        }

        String calendarEventReminderEmailConfig = sharedCustomConfigService.getConfigValue(user.getCurrentClientId(), ClientConfig.CALENDAR_EVENT_REMINDER_EMAIL);
        CalendarReminderEmailOptions emailOptions = CalendarReminderEmailOptions.fromString(calendarEventReminderEmailConfig);
        // Returns early here so no instance or config lookups happen when emails are off.
        if (emailOptions == CalendarReminderEmailOptions.DO_NOT_SEND) {
            return;
        }

        List<Long> taskInstanceIds = sharedCalendarDAO.getTaskInstancesForTask(task.getTaskId());
        Map<String, CalendarEventEmailReminderConfig> reminderConfigs = getCalendarEventEmailReminderConfigs(user.getCurrentClientId());

        // One shared "now" keeps every instance and offset compared against the same instant.
        Calendar now = Calendar.getInstance();
        Set<Integer> daysToReminder;
        try {
            // The value is parsed before the loop, so a malformed value stops the method before
            // any email is queued.
            daysToReminder = parseCalendarReminderValue(task.getReminderValue());
        } catch (NumberFormatException e) {
            log.warn("The reminder value '{}'s pattern is no longer valid.", task.getReminderValue());
            return;
        }
        for (var taskInstanceId : taskInstanceIds) {
            var taskInstance = sharedCalendarDAO.getTaskInstance(taskInstanceId);
            daysToReminder.forEach(reminderDay -> {
                var eventDate = calculateDateForReminderEmail(taskInstance, emailOptions, now, reminderConfigs, reminderDay, reminderUnit);
                // Only send times at or after now are queued. A null date means no email is sent
                // for this offset.
                if (eventDate != null && !now.toInstant().isAfter(eventDate.toInstant())) {
                    queueCalendarEmail(taskInstanceId, user, EventType.CALENDAR_TASK_REMINDER, eventDate, false);
                }
            });
        }
    }

    /**
     * Parses a comma-separated list and strips parentheses, e.g. "(1),(7),7" gives {1, 7}.
     * Whitespace is not trimmed. An empty or non-numeric item throws NumberFormatException.
     */
    public Set<Integer> parseCalendarReminderValue(String reminderValue) {
        return Stream.of(reminderValue.split(","))
                .map(v -> v.replaceAll("\\(|\\)", ""))
                .map(Integer::parseInt)
                .collect(Collectors.toSet());
    }

    /**
     * Works out when a reminder email is sent. It starts from the due date, or the start date when
     * there is none, moves back by reminderValue units, then snaps to the configured hour and the
     * email schedule. It returns null for DO_NOT_SEND and for the MINUTE unit. Example: due on the
     * 10th with value 2, unit DAY, DAILY and hour 9 gives the 8th at 09:00, or the 9th at 09:00 if
     * that time has already passed.
     */
    protected Date calculateDateForReminderEmail(CalendarEventDTO taskInstance, CalendarReminderEmailOptions emailOptions, Calendar now, Map<String, CalendarEventEmailReminderConfig> reminderConfigs, int reminderValue, String reminderUnit) {
        if (emailOptions == CalendarReminderEmailOptions.DO_NOT_SEND) {
            return null;
        }
        Calendar eventDate = Calendar.getInstance();
        eventDate.setTime(taskInstance.getDueDate() != null ? taskInstance.getDueDate() : taskInstance.getStartDate());
        CalendarReminderOptions options = CalendarReminderOptions.fromString(reminderUnit);
        // Negated so Calendar.add moves backwards from the due date.
        reminderValue *= -1; // make reminder value negative
        switch (options) {
            case MINUTE -> {
                return null;
            }
            case DAY -> eventDate.add(Calendar.DAY_OF_YEAR, reminderValue);
            case WEEK -> eventDate.add(Calendar.WEEK_OF_YEAR, reminderValue);
            case MONTH -> eventDate.add(Calendar.MONTH, reminderValue);
        }

        // All three settings must be present in reminderConfigs. A null or non-numeric value
        // becomes 0, so an unset hour means midnight.
        int dayOfMonth = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.DAY_OF_THE_MONTH.getConfigId()).getConfigValue());
        int dayOfWeek = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.DAY_OF_THE_WEEK.getConfigId()).getConfigValue());
        int timeOfDay = parseConfig(reminderConfigs.get(CalendarReminderEmailSettingType.TIME_OF_DAY.getConfigId()).getConfigValue());
        // we will set the time of day to the given time for all cases
        eventDate.set(Calendar.HOUR_OF_DAY, timeOfDay);
        eventDate.set(Calendar.MINUTE, 0);
        eventDate.set(Calendar.SECOND, 0);
        eventDate.set(Calendar.MILLISECOND, 0);
        if (emailOptions == CalendarReminderEmailOptions.DAILY) {
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for tomorrow at the given hour.
                eventDate.add(Calendar.DATE, 1);
            }
        } else if (emailOptions == CalendarReminderEmailOptions.WEEKLY) {
            // Setting DAY_OF_WEEK stays within the current locale week, so the date can move
            // earlier or later. Only one week is added here, so a date still in the past is
            // dropped by the caller's check.
            eventDate.set(Calendar.DAY_OF_WEEK, dayOfWeek);
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for next week at the given hour
                eventDate.add(Calendar.DATE, 7);
            }
        } else if (emailOptions == CalendarReminderEmailOptions.MONTHLY) {
            // we need this logic, otherwise the day of the month will overflow to the next month
            int maxDayInMonth = eventDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Clamps the configured day to the month's length. Example: day 31 in a 28-day
            // February gives the 28th.
            eventDate.set(Calendar.DATE, Math.min(dayOfMonth, maxDayInMonth));
            if (eventDate.before(now)) {
                // if the scheduled send time already passed, queue the email for next month at the given hour
                eventDate.add(Calendar.MONTH, 1);
                // The day is clamped again after the month is added. Otherwise Feb 28 plus one
                // month would stay on Mar 28 instead of Mar 31.
                maxDayInMonth = eventDate.getActualMaximum(Calendar.DAY_OF_MONTH);
                eventDate.set(Calendar.DATE, Math.min(dayOfMonth, maxDayInMonth));
            }
        }
        return eventDate.getTime();
    }

    /**
     * A null or non-numeric value yields 0.
     */
    private int parseConfig(String configValue) {
        return NumberUtils.isNumber(configValue) ? Integer.parseInt(configValue) : 0;
    }

    private void queueCalendarDeleteEventEmail(Long taskInstanceId, SecurityContext user) {
        queueCalendarEmail(taskInstanceId, user, EventType.CALENDAR_TASK_DELETE_NOTIFICATION, new Date(), true);
    }

    /**
     * The queued event is keyed on the parent task id, while the parameters carry the instance id.
     * is_task "F" marks an instance-level email.
     */
    private void queueCalendarEmail(Long taskInstanceId, SecurityContext user, EventType calendarEventType, Date eventDate, boolean includeDeleted) {
        var taskId = sharedCalendarDAO.getTaskIdFromTaskInstance(taskInstanceId);

        Map<String, String> parameters = new HashMap<>();
        parameters.put("task_id", String.valueOf(taskId));
        parameters.put("task_instance_id", String.valueOf(taskInstanceId));
        parameters.put("client_id", String.valueOf(user.getCurrentClientId()));
        parameters.put("is_task", "F");
        parameters.put("include_deleted", includeDeleted ? "T" : "F");

        eventService.addEventToQueue(DataClass.CALEVT, taskId,
                calendarEventType, eventDate, "",
                EventPriority.PRIORITY_NORMAL, parameters);
    }

    /**
     * A failure on one deletion is logged and collected rather than rethrown, so the remaining
     * deletions go on. The error carries the selected instance id, not the series member that
     * failed. A failed getTaskInstance lookup is outside the try and propagates.
     */
    @Transactional
    public List<ActionErrorDTO> deleteTaskInstanceUsingMassAction(List<Long> taskInstanceIds, boolean deleteSeries, boolean notifyResources, SecurityContext user) {
        List<ActionErrorDTO> errors = new ArrayList<>();
        for (Long taskInstanceId : taskInstanceIds) {
            List<Long> eventIds = getTaskInstanceIdListFromTaskInstance(sharedCalendarDAO.getTaskInstance(taskInstanceId), deleteSeries);
            for (Long eventId : eventIds) {
                try {
                    deleteTaskInstance(eventId, user, notifyResources);
                } catch (Exception e) {
                    log.warn("deleteTaskInstanceUsingMassAction error while deleting taskInstanceId: {}.", taskInstanceId, e);
                    ActionErrorDTO error = new ActionErrorDTO();
                    error.setItemId(taskInstanceId);
                    error.setMessage("Error occurred while deleting an event.");
                    errors.add(error);
                }
            }
        }
        return errors;
    }

    /**
     * With getSeries set, this returns every instance of the parent task, including the one passed
     * in.
     */
    private List<Long> getTaskInstanceIdListFromTaskInstance(CalendarEventDTO taskInstance, boolean getSeries) {
        return getSeries ? sharedCalendarDAO.getTaskInstancesForTask(taskInstance.getTaskId()) : Collections.singletonList(taskInstance.getTaskInstanceId());
    }

    /**
     * Moves offset days forward when scheduling from start, and backward otherwise. Example: start
     * on the 1st with offset 5 gives the 6th, or 5 days before the 1st. A null start date counts
     * from the current time. The flag must not be null.
     */
    private Date calculateDueDate(Long offset, Date startDate, Boolean calendarScheduleFromStart) {
        Calendar calendarDueDate = Calendar.getInstance();
        if (startDate != null) {
            calendarDueDate.setTime(startDate);
        }
        calendarDueDate.add(Calendar.DAY_OF_YEAR, (int) (calendarScheduleFromStart ? offset : offset * -1));
        return calendarDueDate.getTime();
    }

    private void updateMatterHistory(Long matterId, Long templateId, SecurityContext securityContext) {
        var calendarTemplateDTO = sharedCalendarDAO.getTemplateById(templateId);
        var eventId = sharedMatterService.updateMatterEvent(
                securityContext,
                matterId,
                EventType.MATTER_CALENDAR_TEMPLATE_APPLIED,
                MatterStatus.NONE.toString(),
                "Calendar Template %s applied".formatted(calendarTemplateDTO.getTaskTemplateName()));
        if (eventId.isPresent()) {
            this.sharedMatterService.updateMatterEventAttributeValue(
                    eventId.get(), ECA_TASK_TEMPLATE_LIST_ID, null, templateId);
        }
    }

    /**
     * Returns the template id only when exactly one template-applied event exists. More than one
     * is logged and treated as none. The value comes from the first extended attribute.
     */
    public Optional<Long> getCalendarTemplateAppliedOnMatter(Long matterId) {
        List<String> eventTypes = Collections.singletonList((EventType.MATTER_CALENDAR_TEMPLATE_APPLIED.toString()));
        var clEventDTOList = sharedMatterService.getMatterHistoryByEventTypes(matterId, eventTypes);
        if (clEventDTOList.isEmpty()) {
            return Optional.empty();
        } else if (clEventDTOList.size() == 1) {
            return Optional.of(clEventDTOList.get(0).getExtendedClEventAttributes().get(0).getEcaValueLong());
        } else {
            log.warn("There should not be more than one instance of the template on a single matter.");
            return Optional.empty();
        }
    }

    public Map<Long, Long> getExistingTaskAndInstanceIds(Long matterId, Long taskTemplateId, Long lawFirmOfficeId) {
        List<Long> existingTaskIds = getCalendarEventIdsByMatterIdAndTemplateId(matterId, taskTemplateId, lawFirmOfficeId);
        List<Long> existingTaskInstanceIds = existingTaskIds.stream()
                .map(sharedCalendarDAO::getTaskIdFromTaskInstance)
                .toList();


        return IntStream.range(0, existingTaskIds.size()).boxed()
                .collect(Collectors.toMap(existingTaskIds::get, existingTaskInstanceIds::get));
    }



    /**
     * Builds only the instances after the original; the original itself is not in the result.
     * Example: start Jan 1, MONTHLY, until Apr 15. The bound becomes Mar 15, so the loop yields
     * Feb 1, Mar 1 and Apr 1.
     */
    protected List<CalendarTaskInstanceDTO> generateTaskRecurrences(CalendarEventDTO task) {
        List<CalendarTaskInstanceDTO> tasks = new ArrayList<>();
        if (task.getRepeatUntilDate() == null || task.getRepeatFrequency() == null
                || task.getRepeatFrequency().equals(CalendarRepeatFrequency.NONE)) {
            return tasks;
        }
        var workingDate = Calendar.getInstance();
        // Either the start date or the due date must be set, because this date drives the loop.
        workingDate.setTime(task.getStartDate() == null ? task.getDueDate() : task.getStartDate());

        var workingStartDate = toCalendar(Optional.ofNullable(task.getStartDate()));
        var workingEndDate = toCalendar(Optional.ofNullable(task.getEndDate()));
        var workingDueDate= toCalendar(Optional.ofNullable(task.getDueDate()));

        int iteratorValue = convertRepeatFrequencyToIntValue(task);

        var repeatUntilDate = Calendar.getInstance();
        repeatUntilDate.setTime(task.getRepeatUntilDate());
        //subtract one period so the recurrences do not overshoot the repeat-until date
        repeatUntilDate.add(iteratorValue, -1);

        // Each working Calendar is changed in place, so every pass moves all dates one more period
        // from the previous instance.
        while (workingDate.before(repeatUntilDate)) {
            workingDate.add(iteratorValue, 1);

            CalendarTaskInstanceDTO repeatedTask = new CalendarTaskInstanceDTO();
            repeatedTask.setTaskId(task.getTaskId());
            repeatedTask.setOriginalInstance(false);
            repeatedTask.setStatus(task.getStatus());
            repeatedTask.setStatusDate(task.getStatusDate());
            repeatedTask.setUserId(task.getUserId());

            workingStartDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setStartDate(calendar.getTime());
            });
            workingEndDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setEndDate(calendar.getTime());
            });
            workingDueDate.ifPresent(calendar -> {
                calendar.add(iteratorValue, 1);
                repeatedTask.setDueDate(calendar.getTime());
            });

            tasks.add(repeatedTask);
        }

        return tasks;
    }

    /**
     * Returns a Calendar field constant. Any frequency other than YEARLY, MONTHLY or WEEKLY steps
     * by DAY_OF_YEAR.
     */
    public static int convertRepeatFrequencyToIntValue(CalendarEventDTO task) {
        int iteratorValue;
        switch (task.getRepeatFrequency()) {
            case YEARLY:
                iteratorValue = Calendar.YEAR;
                break;
            case MONTHLY:
                iteratorValue = Calendar.MONTH;
                break;
            case WEEKLY:
                iteratorValue = Calendar.WEEK_OF_YEAR;
                break;
            default:
                iteratorValue = Calendar.DAY_OF_YEAR;
        }
        return iteratorValue;
    }

    /**
     * Each date gets its own Calendar so the start, end and due dates advance independently in the
     * recurrence loop.
     */
    private Optional<Calendar> toCalendar(Optional<Date> fromDate) {
        if (fromDate.isPresent()) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(fromDate.get());
            return Optional.of(cal);
        }
        return Optional.empty();
    }

    private CalendarResourceDTO mapEntityToCalendarResource(EntityDTO entity) {
        CalendarResourceDTO resource = new CalendarResourceDTO();
        resource.setEntityId(entity.getEntityId());
        resource.setEntityName(entity.getEntityName());
        resource.setOfficeName(entity.getParentEntityName());
        return resource;
    }

    private EntityDTO mapExternalReviewerToEntity(ExternalReviewerParticipantDTO participant) {
        EntityDTO entity = new EntityDTO();
        entity.setEntityId(participant.getEntityId());
        entity.setEntityName(participant.getEntityName());
        // The entity type is stored as the parent name, which mapEntityToCalendarResource shows as
        // the office name.
        entity.setParentEntityName(participant.getEntityType());
        entity.setEntityTitle(new EntityTitleDTO());
        // A missing or non-numeric title id leaves the title without an id.
        try {
            entity.getEntityTitle().setTitleId(Long.parseLong(participant.getTitleId()));
        } catch (NumberFormatException ignored) {
            // do nothing
        } catch (NullPointerException e) {
            // do nothing.
        }
        return entity;
    }

    /**
     * Milestones and tasks are always all-day. The due date loses its time in every case.
     */
    protected void cleanCalendarEventFields(CalendarEventDTO event) {
        if (event.getCalendarTaskType() == CalendarTaskType.MILESTONE
                || event.getCalendarTaskType() == CalendarTaskType.TASK) {
            event.setAllDay(true);
        }
        if (event.isAllDay()) {
            event.setStartDate(CLDateUtils.stripTime(event.getStartDate()));
            event.setEndDate(CLDateUtils.stripTime(event.getEndDate()));
        }
        event.setDueDate(CLDateUtils.stripTime(event.getDueDate()));
    }

    /**
     * The due date is kept only for deadlines, and the checklist fields only for checklist items.
     */
    public void formatCalendarDates(CalendarEventDTO calendarEvent, SecurityContext user) {
        calendarEvent.setAllDay(true);
        if (calendarEvent.getCalendarTaskType() != CalendarTaskType.DEADLINE) {
            calendarEvent.setDueDate(null);
        }

        if (calendarEvent.getCalendarTaskType() != CalendarTaskType.CHECKLIST_ITEM) {
            calendarEvent.setChecklistItemTypeId(null);
            calendarEvent.setChecklistItemStatusId(null);
        }
    }


    public boolean hasCalendarAccessToUser(Long userId, SecurityContext user) {
        // Principals are passed as "type:id" strings.
        var securableResources = user.getSecurityPrincipals(EntityType.CLUSR).stream()
                .map(s -> String.format("%s:%s", s.getEntityType().getType(), s.getEntityId()))
                .toList();
        return sharedCalendarDAO.hasCalendarAccessToUser(userId, securableResources);
    }
}
