/*
 * Checks calendar events, edits of single recurring instances, templates, template tasks, template
 * application requests and access lists, and returns the problems as lists of ValidationErrorDTO
 * instead of throwing. Each public validator creates its own error list, hands it to
 * ValidationUtil helpers, and returns it. The edit validators first run their edit-only checks and
 * then append the errors from the matching create validator. SharedCalendarService supplies the
 * lookups: available resources, existing templates and template tasks, and the original task
 * instance. validateCalendarPermissions builds on validateCalendarResources by comparing the ids
 * it asked for with the ids that survive filtering.
 */
package com.lorvoto.shared.modules.calendar;

import com.lorvoto.shared.enums.ErrorCode;
import com.lorvoto.shared.modules.calendar.dto.CalendarApplyTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarParticipantDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarResourceDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarAccessType;
import com.lorvoto.shared.modules.calendar.enums.CalendarApplyTemplateField;
import com.lorvoto.shared.modules.calendar.enums.CalendarEventStatus;
import com.lorvoto.shared.modules.calendar.enums.CalendarField;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateField;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateTaskField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.validation.ValidationErrorDTO;
import com.lorvoto.shared.validation.ValidationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedCalendarValidationService {

    /**
     * Supplies every lookup this class needs. It is set by Spring field injection, so an instance
     * built with new has it null and any method that queries it fails.
     */
    @Autowired
    private SharedCalendarService sharedCalendarService;

    static final int SUBJECT_MAX_LENGTH = 128;
    /**
     * Shared by event descriptions and template descriptions, so changing it moves both limits.
     */
    static final int DESCRIPTION_MAX_LENGTH = 1024;
    /**
     * Also the bound up to which the reminder pattern check runs.
     */
    static final int REMINDER_VALUE_MAX_LENGTH = 64;

    /**
     * This method validates whether a list of calendar resources is available to the user, filtering the list using the
     * resources the user is authorized to access.
     *
     * @param user
     * @param resourcesToValidate
     * @param task
     * @return
     */
    public List<CalendarResourceDTO> validateCalendarResources(
        SecurityContext user, List<Long> resourcesToValidate, CalendarEventDTO task) {
        // Optional.ofNullable turns a missing matter id into Optional.empty. The task itself must
        // be non-null.
        return validateCalendarResources(user, resourcesToValidate, Optional.ofNullable(task.getMatterId()));
    }

    /**
     * This method validates whether a list of calendar resources is available to the user, filtering the list using the
     * resources the user is authorized to access.
     *
     * @param user
     * @param resourcesToValidate
     * @param matterId
     * @return
     */
    public List<CalendarResourceDTO> validateCalendarResources(
        SecurityContext user, List<Long> resourcesToValidate, Optional<Long> matterId) {
        // The caller's list only filters this result, so the output keeps the service's order and
        // never holds a resource the service did not return.
        List<CalendarResourceDTO> availableResources = sharedCalendarService.getAvailableCalendarResources(user,
                matterId);
        // Ids that were requested but are not available are dropped silently, and a repeated
        // requested id is not repeated in the output. For example, requesting [5, 7] when ids [5,
        // 9] are available yields only the resource with id 5.
        return availableResources.stream()
            .filter(resource -> resourcesToValidate.contains(resource.getEntityId()))
            .collect(Collectors.toList());
    }

    /**
     * This method will validate a calendar event for create.
     *
     * @param event
     * @return
     */
    public List<ValidationErrorDTO> validateCalendarEvent(CalendarEventDTO event) {

        // All checks run without an early return, so one call reports every problem at once.
        List<ValidationErrorDTO> errors = new ArrayList<>();

        ValidationUtil.validateNotEmpty(
            CalendarField.SUBJECT, event.getTaskSubject(), ErrorCode.EVENT_SUBJECT, errors);
        ValidationUtil.validateMaxLength(
            CalendarField.SUBJECT, event.getTaskSubject(), SUBJECT_MAX_LENGTH, ErrorCode.EVENT_SUBJECT, errors);
        ValidationUtil.validateMaxLength(
            CalendarField.TASK_DESCRIPTION, event.getTaskDescription(), DESCRIPTION_MAX_LENGTH,
            ErrorCode.EVENT_DESCRIPTION, errors);

        ValidationUtil.validateNotNull(
            CalendarField.TASK_TYPE, event.getCalendarTaskType(), ErrorCode.VALIDATION_ERROR, errors);
        ValidationUtil.validateNotNull(
            CalendarField.PRIORITY, event.getTaskPriority(), ErrorCode.VALIDATION_ERROR, errors);

        // The constant goes first, so a null task type does not throw. It takes the else branch
        // and needs a due date instead of start and end dates.
        if (CalendarTaskType.MEETING.equals(event.getCalendarTaskType())) {
            ValidationUtil.validateNotNull(
                CalendarField.START_DATE, event.getStartDate(), ErrorCode.EVENT_START_DATE, errors);
            ValidationUtil.validateNotNull(
                CalendarField.END_DATE, event.getEndDate(), ErrorCode.EVENT_END_DATE, errors);

            // The comparison only runs when both dates exist, so a missing date is reported only
            // once. Since after is strict, a start equal to the end passes.
            if (event.getStartDate() != null && event.getEndDate() != null
                && event.getStartDate().after(event.getEndDate())) {
                ValidationUtil.addValidationError(CalendarField.START_DATE,
                    "Start date must be before the end date.", errors);
            }

        } else {
            ValidationUtil.validateNotNull(
                CalendarField.DUE_DATE, event.getDueDate(), ErrorCode.EVENT_DUE_DATE, errors);
        }

        // A null repeat frequency is not equal to NONE, so it is treated as repeating and requires
        // a repeat until date.
        if (!CalendarRepeatFrequency.NONE.equals(event.getRepeatFrequency())) {
            ValidationUtil.validateNotNull(
                CalendarField.REPEAT_UNTIL_DATE, event.getRepeatUntilDate(), errors);

            // A missing repeat start date skips the ordering check entirely.
            if (event.getRepeatUntilDate() != null && event.getRepeatStartDate() != null
                && event.getRepeatStartDate().after(event.getRepeatUntilDate())) {
                ValidationUtil.addValidationError(CalendarField.REPEAT_UNTIL_DATE,
                    "Repeat until date must be after the start date.", errors);
            }
        }

        // The range is a fraction from 0 to 1, not a percentage from 0 to 100.
        ValidationUtil.validateBetween(CalendarField.PERCENT_COMPLETE, event.getPercentComplete(), 0, 1, errors);

        ValidationUtil.validateNotNull(
            CalendarField.OWNER, event.getOwnerId(), ErrorCode.EVENT_OWNER, errors);

        // Reminder problems are added after all field checks, so they appear last in the list.
        errors.addAll(validateReminder(event));

        return errors;
    }

    /**
     * This method will validate the calendar event reminder fields.
     *
     * @param event
     * @return
     */
    public List<ValidationErrorDTO> validateReminder(CalendarEventDTO event) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        // The reminder checks run if either the value or the unit is non-empty. When both are
        // empty, the reminder is simply absent.
        if (!StringUtils.isEmpty(event.getReminderValue()) || !StringUtils.isEmpty(event.getReminderUnit())) {
            // The reminder value's length error is filed under the REMINDER_UNIT field key, as is
            // the pattern error below.
            ValidationUtil.validateMaxLength(CalendarField.REMINDER_UNIT, event.getReminderValue(),
                REMINDER_VALUE_MAX_LENGTH, ErrorCode.VALIDATION_ERROR, errors);
            // The pattern check is limited to values up to the maximum length. This way an
            // overlong value is reported by the length check above rather than twice.
            if (StringUtils.length(event.getReminderValue()) <= REMINDER_VALUE_MAX_LENGTH
                && !isValidReminderValue(event.getReminderValue())) {
                ValidationUtil.addValidationError(CalendarField.REMINDER_UNIT,
                    "Reminder Unit does not match the required pattern. Use only numbers and commas, e.g., '1', '1,3,5' or '1, 3, 5' are acceptable.", errors);
            }
            // Only a missing unit is reported here. A unit with an empty value passes this method,
            // while validateCalendarTemplateEvent reports that pairing in both directions.
            if (StringUtils.isEmpty(event.getReminderUnit())) {
                ValidationUtil.addValidationError(CalendarField.REMINDER_UNIT,
                    "Reminder unit is required, when a Reminder timeframe is provided", errors);
            }
        }

        return errors;
    }

    /**
     * Checks that a recurring meeting ends before its next occurrence would start.
     *
     * @param event
     * @return
     */
    public List<ValidationErrorDTO> validateMeetingRecurrence(CalendarEventDTO event) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        // Only recurring events that have a start date are checked. Once a start date is present,
        // the end date is read without a null check, so callers must supply it.
        if (event.getStartDate() != null && event.isRecurringEvent()) {
            // The result is passed to Calendar.add as a field constant, so it picks the unit of
            // one repeat period. For example, if it yields Calendar.DAY_OF_MONTH, the next
            // occurrence is start plus one day.
            int iteratorValue = SharedCalendarService.convertRepeatFrequencyToIntValue(event);
            // Calendar.getInstance uses the default time zone and locale, so a period that spans a
            // daylight saving change adds calendar time, not a fixed number of milliseconds.
            Calendar nextIterationDate = Calendar.getInstance();
            nextIterationDate.setTime(event.getStartDate());
            nextIterationDate.add(iteratorValue, 1);
            long interval = nextIterationDate.getTimeInMillis();

            // The meeting may end exactly when the next occurrence starts, but not later. For
            // example, a weekly meeting that starts Monday 09:00 and ends the following Monday
            // 10:00 is rejected.
            if (event.getEndDate().getTime() > interval) {
                ValidationUtil.addValidationError(CalendarField.REPEAT_FREQUENCY,
                    "The duration of the meeting must be shorter than how frequently it occurs. Shorten the duration of the meeting, or change the Recurrence field.", errors);
            }
        }

        return errors;
    }

    /**
     * Returns whether the reminder value is a comma-separated list of integers.
     * @param reminderValue
     * @return
     */
    public boolean isValidReminderValue(String reminderValue) {
        // Null, empty and whitespace-only values are accepted, so a missing reminder is never
        // treated as a pattern error.
        if (StringUtils.isNotBlank(reminderValue)) {
            try {
                // Each comma-separated piece is trimmed and parsed. "1, 3, 5" gives {1, 3, 5} and
                // is valid. "1,,3" and ",1" contain an empty piece that fails to parse. "1,3," is
                // valid because String.split drops trailing empty strings. A signed value such as
                // "-2" parses and passes, while a value beyond the int range fails.
                Set<Integer> parsedValues = Arrays.stream(reminderValue.trim().split(","))
                    .map(value -> Integer.parseInt(value.trim()))
                    .collect(Collectors.toSet());
                // The set is empty only when the split produces no pieces. For example, "," splits
                // into an empty array, so the method returns false.
                return !parsedValues.isEmpty();
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true; // consider empty or blank strings as valid
    }

    /**
     * This method returns validation errors for a calendar event.
     *
     * @param original
     * @param edited
     * @param isEditingSeries
     * @return
     */
    public List<ValidationErrorDTO> validateCalendarEventEdit(
        CalendarEventDTO original, CalendarEventDTO edited, boolean isEditingSeries) {
        // The edit-specific checks run first, and the full create validation of the edited event
        // is appended after them.
        List<ValidationErrorDTO> errors = new ArrayList<>();

        // Cannot change a task's type after creation.
        if (!CalendarTaskType.NONE.equals(original.getCalendarTaskType())) {
            ValidationUtil.validateObject(CalendarField.TASK_TYPE,
                original.getCalendarTaskType(), edited.getCalendarTaskType(),
                "Cannot edit an existing task's type.", errors);
        }

        // If this is a single instance of a recurring event, validate that the updates are allowed.
        if (edited.isRecurringEvent() && !isEditingSeries) {
            validateRecurringCalendarEventEdit(original, edited, errors);
        }

        // Because the create rules run on the edited event, an edit can fail on any rule a new
        // event would fail.
        errors.addAll(validateCalendarEvent(edited));

        return errors;
    }

    /**
     * Compares nine locked fields one by one and adds an error for each one that differs, without
     * stopping early. Start, end and due dates are not compared, so a single instance can still be
     * moved in time.
     */
    private void validateRecurringCalendarEventEdit(
        CalendarEventDTO original, CalendarEventDTO edited, List<ValidationErrorDTO> errors) {

        // Cannot change subject, owner, priority, description, reminder, repeat frequency, repeat until date,
        // privacy flag when editing a recurring event instance.

        ValidationUtil.validateObject(CalendarField.SUBJECT,
            original.getTaskSubject(), edited.getTaskSubject(),
            "Cannot edit an existing task's subject while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.OWNER,
            original.getOwnerId(), edited.getOwnerId(),
            "Cannot edit an existing task's owner while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.PRIORITY,
            original.getTaskPriority(), edited.getTaskPriority(),
            "Cannot edit an existing task's priority while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.TASK_DESCRIPTION,
            original.getTaskDescription(), edited.getTaskDescription(),
            "Cannot edit an existing task's description while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.REMINDER_VALUE,
            original.getReminderValue(), edited.getReminderValue(),
            "Cannot edit an existing task's reminder value while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.REMINDER_UNIT,
            original.getReminderUnit(), edited.getReminderUnit(),
            "Cannot edit an existing task's reminder unit while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.REPEAT_UNTIL_DATE,
            original.getRepeatUntilDate(), edited.getRepeatUntilDate(),
            "Cannot edit an existing task's repeat until date while editing an instance.", errors);
        ValidationUtil.validateObject(CalendarField.REPEAT_FREQUENCY,
            original.getRepeatFrequency(), edited.getRepeatFrequency(),
            "Cannot edit an existing task's repeat frequency while editing an instance.", errors);
        // Privacy is compared through the boolean isPrivate flag but reported under the
        // ACCESS_TYPE field key.
        ValidationUtil.validateObject(CalendarField.ACCESS_TYPE,
            original.isPrivate(), edited.isPrivate(),
            "Cannot edit an existing task's privacy flag while editing an instance.", errors);
    }

    /**
     * Checks the template's name, schedule-from value and description length, then rejects a name
     * already used by another template of the current client.
     */
    public List<ValidationErrorDTO> validateCalendarTemplate(
        CalendarTemplateDTO calendarTemplate, SecurityContext user) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();

        ValidationUtil.validateNotEmpty(CalendarTemplateField.NAME, calendarTemplate.getTaskTemplateName(),
            ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateNotNull(CalendarTemplateField.SCHEDULE_FROM, calendarTemplate.getScheduleFrom(), ErrorCode.VALIDATION_ERROR, validationErrors);
        ValidationUtil.validateMaxLength(CalendarTemplateField.DESCRIPTION, calendarTemplate.getDescription(), DESCRIPTION_MAX_LENGTH,
            ErrorCode.VALIDATION_ERROR, validationErrors);

        // A Calendar Template with this Name already exists
        List<CalendarTemplateDTO> calendarTemplates = sharedCalendarService
            .getCalendarTemplates(user.getCurrentClientId(), true);
        // The whole list is scanned with isMatchingTemplateName, which leaves out the template
        // being edited so that saving it unchanged is not treated as a duplicate.
        boolean matchingTemplateName = calendarTemplates.stream()
            .anyMatch(comparedCalendarTemplate -> isMatchingTemplateName(calendarTemplate, comparedCalendarTemplate));
        if (matchingTemplateName) {
            ValidationUtil.addValidationError(CalendarTemplateField.NAME, "A Calendar Template with this name already exists", validationErrors);
        }

        return validationErrors;
    }

    /**
     * A null template id becomes 0, which marks a new template. A new template clashes with any
     * template of the same name; a saved one clashes only with others. For example, saving
     * template 12 named "Intake" ignores template 12 itself but clashes with template 15 named
     * "Intake". Names are compared exactly, so case differences count as different names.
     */
    private static boolean isMatchingTemplateName(CalendarTemplateDTO calendarTemplate, CalendarTemplateDTO comparedCalendarTemplate) {
        long taskTemplateId = calendarTemplate.getTaskTemplateId() != null ? calendarTemplate.getTaskTemplateId()
            .longValue() : 0;
        // This id is unboxed, so every template returned by the service must have a non-null id.
        long comparedTaskTemplateId = comparedCalendarTemplate.getTaskTemplateId();
        return calendarTemplate.getTaskTemplateName() != null && calendarTemplate.getTaskTemplateName()
            .equals(comparedCalendarTemplate.getTaskTemplateName()) && ((taskTemplateId > 0 && taskTemplateId
            != comparedTaskTemplateId) || taskTemplateId <= 0);
    }

    /**
     * A template task may not move to another template. Both the template id and the list id are
     * compared, and the original's ids must be non-null because equals is called on them.
     */
    public List<ValidationErrorDTO> validateCalendarTemplateEventEdit(CalendarTemplateTaskDTO originalEvent, CalendarTemplateTaskDTO editedEvent) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        if (!originalEvent.getTaskTemplateId().equals(editedEvent.getTaskTemplateId())
            || !originalEvent.getTaskTemplateListId().equals(editedEvent.getTaskTemplateListId())) {
            ValidationUtil
                .addValidationError(CalendarTemplateTaskField.TEMPLATE_ID, "Cannot change a template event's parent template.", errors);
        }

        // Continue to validate the edited template event.
        errors.addAll(validateCalendarTemplateEvent(editedEvent));
        return errors;
    }

    /**
     * This method will validate a calendar template event.
     *
     * @param calendarTemplateTask
     * @return
     */
    public List<ValidationErrorDTO> validateCalendarTemplateEvent(CalendarTemplateTaskDTO calendarTemplateTask) {
        // Runs every check, including task type and reminder pattern.
        return validateCalendarTemplateEvent(calendarTemplateTask, false);
    }

    /**
     * This method will validate a calendar template event. The skipTaskTypeValidation flag skips the task type and
     * reminder value checks.
     *
     * @param calendarTemplateTask
     * @param skipTaskTypeValidation
     * @return
     */
    public List<ValidationErrorDTO> validateCalendarTemplateEvent(CalendarTemplateTaskDTO calendarTemplateTask, boolean skipTaskTypeValidation) {
        List<ValidationErrorDTO> validationErrors = new ArrayList<>();
        ValidationUtil.validateNotEmpty(CalendarTemplateTaskField.SUBJECT, calendarTemplateTask.getTaskTemplateSubject(),
            ErrorCode.VALIDATION_ERROR, validationErrors);

        if (!skipTaskTypeValidation) {
            // The type is checked through its id. A null type passes null, so the same not-empty
            // rule covers both a missing type and a type without an id.
            ValidationUtil
                .validateNotEmpty(CalendarTemplateTaskField.TYPE,
                    calendarTemplateTask.getCalendarTaskType() != null ? calendarTemplateTask.getCalendarTaskType().getId() : null,
                    ErrorCode.VALIDATION_ERROR, validationErrors);

            // Unlike validateReminder, this pattern check has no length guard, and it is skipped
            // together with the type check when skipTaskTypeValidation is set.
            if (calendarTemplateTask.getReminderValue() != null && !isValidReminderValue(calendarTemplateTask.getReminderValue())) {
                ValidationUtil.addValidationError(CalendarField.REMINDER_UNIT,
                    "Reminder Unit does not match the required pattern. Use only numbers and commas, e.g., '1', '1,3,5' or '1, 3, 5' are acceptable.", validationErrors);
            }
        }
        ValidationUtil.validateNotEmpty(CalendarTemplateTaskField.PRIORITY, calendarTemplateTask.getTaskTemplatePriority(),
            ErrorCode.VALIDATION_ERROR, validationErrors);

        // Value and unit must be given together, and either missing half is reported under its own
        // field. This runs even when skipTaskTypeValidation is set.
        if (StringUtils.isEmpty(calendarTemplateTask.getReminderValue())
            && StringUtils.isNotEmpty(calendarTemplateTask.getReminderUnit())) {
            ValidationUtil.addValidationError(CalendarTemplateTaskField.REMINDER_VALUE,
                "Reminder timeframe is required, when a Reminder unit is provided", validationErrors);
        } else if (StringUtils.isEmpty(calendarTemplateTask.getReminderUnit())
            && StringUtils.isNotEmpty(calendarTemplateTask.getReminderValue())) {
            ValidationUtil.addValidationError(CalendarTemplateTaskField.REMINDER_UNIT,
                "Reminder unit is required, when a Reminder timeframe is provided", validationErrors);
        }
        // A Calendar Template with this Subject and Type already exists
        List<CalendarTemplateTaskDTO> calendarTemplateTasks = sharedCalendarService
            .getCalendarTasksOnTemplate(calendarTemplateTask.getTaskTemplateListId());
        // A duplicate needs an exactly equal subject, an equal type (two null types count as
        // equal) and a different task id. The subject of the checked task is dereferenced, so it
        // must be non-null whenever the list is non-empty. A new task with a null id clashes with
        // any task that has the same subject and type.
        boolean matchingTemplateSubjectName = calendarTemplateTasks.stream()
            .anyMatch(taskTemplate -> calendarTemplateTask.getTaskTemplateSubject()
                .equals(taskTemplate.getTaskTemplateSubject()) && Objects.equals(calendarTemplateTask.getCalendarTaskType(),
                taskTemplate.getCalendarTaskType()) && !taskTemplate.getTaskTemplateId()
                .equals(calendarTemplateTask.getTaskTemplateId()));
        if (matchingTemplateSubjectName) {
            ValidationUtil.addValidationError(CalendarTemplateTaskField.SUBJECT, "A Calendar Template with this Subject and Type already exists",
                validationErrors);
        }

        return validationErrors;
    }

    /**
     * Only checks that the four fields are present. Their values and their existence are not
     * looked up here.
     */
    public List<ValidationErrorDTO> validateApplyCalendarTemplate(CalendarApplyTemplateDTO applyTemplate) {
        List<ValidationErrorDTO> errors = new ArrayList<>();

        ValidationUtil
            .validateNotNull(CalendarApplyTemplateField.TASK_TEMPLATE_LIST_ID, applyTemplate.getTaskTemplateListId(),
                errors);
        ValidationUtil
            .validateNotNull(CalendarApplyTemplateField.SCHEDULE_FROM, applyTemplate.getScheduleFrom(), errors);
        ValidationUtil.validateNotNull(CalendarApplyTemplateField.SCHEDULE_FROM_DATE, applyTemplate.getScheduleFromDate(), errors);
        ValidationUtil.validateNotNull(CalendarApplyTemplateField.MATTER_ID, applyTemplate.getMatterId(), errors);
        return errors;
    }

    /**
     * An event that is already deleted cannot be deleted again.
     */
    public boolean canDeleteCalendarEvent(Long taskId, SecurityContext user) {
        // An event the service returns as null counts as not deletable, as does one whose status
        // is DELETED.
        CalendarEventDTO event = sharedCalendarService.getOriginalTaskInstance(taskId, user);
        return event != null && event.getStatus() != CalendarEventStatus.DELETED;
    }

    /**
     * This method validates whether a list of calendar participants is valid to the user, filtering the list using the
     * resources the user is eligible to be added to.
     *
     * @param accessType
     * @param accessList
     * @param matterId
     * @param user
     * @return
     */
    public List<ValidationErrorDTO> validateCalendarPermissions(
        CalendarAccessType accessType, List<CalendarParticipantDTO> accessList, Optional<Long> matterId, SecurityContext user) {

        List<ValidationErrorDTO> errors = new ArrayList<>();

        // A missing access type is recorded, but the access list is still checked, so both errors
        // can be reported together.
        if(accessType == null) {
            ValidationErrorDTO error = new ValidationErrorDTO("Calendar Access", "is required");
            errors.add(error);
        }

        // The access list must be non-null, since it is streamed directly.
        List<Long> accessListIds = accessList.stream().map(CalendarParticipantDTO::getEntityId).collect(Collectors.toList());
        List<Long> validatedAccessList = validateCalendarResources(user, accessListIds, matterId).stream()
            .map(CalendarParticipantDTO::getEntityId)
            .collect(Collectors.toList());

        // Counts are compared instead of contents, so a repeated participant also triggers the
        // error. For example, requesting ids [4, 4] with 4 available yields one validated id
        // against two requested. A participant with a null entity id never matches and is reported
        // as invalid.
        if(accessListIds.size() != validatedAccessList.size()) {
            errors.add(new ValidationErrorDTO("Access List", "One or more users on the access list are invalid."));
        }

        return errors;
    }
}
