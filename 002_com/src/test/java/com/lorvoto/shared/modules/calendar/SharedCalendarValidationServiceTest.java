/*
 * Checks SharedCalendarValidationService rules for creating and editing calendar events, for how
 * long a repeating meeting may last, and for calendar templates and their tasks. Each test starts
 * from a valid task event and changes a few fields. It then compares the error field names, in the
 * order they are reported, through TestErrors.fields. The calendar service is a shared mock; only
 * the template-name test stubs it, so that rule can see the stored templates.
 */
package com.lorvoto.shared.modules.calendar;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.validation.TestErrors.fields;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvoto.shared.modules.calendar.dto.CalendarEventDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.calendar.enums.CalendarPriorityType;
import com.lorvoto.shared.modules.calendar.enums.CalendarRepeatFrequency;
import com.lorvoto.shared.modules.calendar.enums.CalendarTaskType;
import com.lorvoto.shared.modules.calendar.enums.CalendarTemplateScheduleFromType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.mockito.Mockito;

/**
 * Create and edit rules for calendar events, and the duplicate name rule for templates.
 */
public class SharedCalendarValidationServiceTest {

    /**
     * The mock is shared with every service() instance, so the stub set in the template test
     * reaches the validator.
     */
    private final SharedCalendarService calendarService = Mockito.mock(SharedCalendarService.class);

    /**
     * Each call gives a new validator wired to the same mocked calendar service.
     */
    private SharedCalendarValidationService service() throws Exception {
        SharedCalendarValidationService service = new SharedCalendarValidationService();
        set(service, "sharedCalendarService", calendarService);
        return service;
    }

    /**
     * A baseline that passes every create rule: a task with a subject, normal priority, a due date
     * at 1,000,000 ms, no repeat, and owner 5.
     */
    private static CalendarEventDTO task() {
        CalendarEventDTO event = new CalendarEventDTO();
        event.setTaskSubject("Hearing");
        event.setCalendarTaskType(CalendarTaskType.TASK);
        event.setTaskPriority(CalendarPriorityType.NORMAL);
        event.setDueDate(new Date(1_000_000L));
        event.setRepeatFrequency(CalendarRepeatFrequency.NONE);
        event.setOwnerId(5L);
        return event;
    }

    @Test
    public void eventCreateRules() throws Exception {
        SharedCalendarValidationService service = service();
        assertTrue(service.validateCalendarEvent(task()).isEmpty());

        // A meeting needs start and end instead of a due date, in order.
        CalendarEventDTO meeting = task();
        meeting.setCalendarTaskType(CalendarTaskType.MEETING);
        meeting.setDueDate(null);
        // A meeting with no due date and no start or end reports start_dt first and then end_dt.
        assertEquals(Arrays.asList("start_dt", "end_dt"), fields(service.validateCalendarEvent(meeting)));
        meeting.setStartDate(new Date(2_000L));
        meeting.setEndDate(new Date(1_000L));
        // A start at 2,000 ms after an end at 1,000 ms flags only start_dt.
        assertEquals(Arrays.asList("start_dt"), fields(service.validateCalendarEvent(meeting)));
        meeting.setEndDate(new Date(2_000L));
        // Equal start and end, both at 2,000 ms, are accepted, so only a start after the end
        // fails.
        assertTrue(service.validateCalendarEvent(meeting).isEmpty());

        // Repeating needs an until date not before the repeat start; reminders need a unit and a number list.
        CalendarEventDTO repeating = task();
        repeating.setRepeatFrequency(CalendarRepeatFrequency.WEEKLY);
        repeating.setRepeatStartDate(new Date(5_000L));
        repeating.setRepeatUntilDate(new Date(4_000L));
        repeating.setReminderValue("1,,3");
        repeating.setPercentComplete(2);
        // Worked case: an until date of 4,000 before a repeat start of 5,000 flags
        // repeat_until_date, and a percent complete of 2 is rejected. The reminder "1,,3" with no
        // unit reports reminder_unit twice, in this order.
        assertEquals(Arrays.asList("repeat_until_date", "percent_complete", "reminder_unit", "reminder_unit"),
                fields(service.validateCalendarEvent(repeating)));
        repeating.setRepeatUntilDate(new Date(5_000L));
        repeating.setReminderValue("1, 3, 5");
        repeating.setReminderUnit("D");
        repeating.setPercentComplete(1);
        // An until date equal to the start, numbers with spaces after the commas, unit "D" and a
        // percent complete of 1 all pass.
        assertTrue(service.validateCalendarEvent(repeating).isEmpty());
    }

    @Test
    public void editRules() throws Exception {
        SharedCalendarValidationService service = service();
        CalendarEventDTO original = task();
        original.setRepeatFrequency(CalendarRepeatFrequency.DAILY);
        original.setRepeatUntilDate(new Date(9_000_000L));
        CalendarEventDTO edited = task();
        edited.setRepeatFrequency(CalendarRepeatFrequency.DAILY);
        edited.setRepeatUntilDate(new Date(9_000_000L));
        edited.setTaskSubject("Trial");
        edited.setOwnerId(6L);
        // Both versions repeat daily to the same date; the edit changes the subject, the owner and
        // the type.
        edited.setCalendarTaskType(CalendarTaskType.CALL);

        // One instance of a series: the type and the series fields are locked.
        assertEquals(Arrays.asList("task_type", "task_subject", "user_id"),
                fields(service.validateCalendarEventEdit(original, edited, false)));
        // The whole series: only the type is locked.
        assertEquals(Arrays.asList("task_type"), fields(service.validateCalendarEventEdit(original, edited, true)));

        // A weekly meeting lasting more than a week overlaps its next occurrence.
        CalendarEventDTO meeting = task();
        meeting.setRepeatFrequency(CalendarRepeatFrequency.WEEKLY);
        meeting.setStartDate(new Date(0L));
        meeting.setEndDate(new Date(7 * 86_400_000L));
        // Seven days is 604,800,000 ms; an end exactly one week after the start is still allowed
        // for a weekly repeat.
        assertTrue(service.validateMeetingRecurrence(meeting).isEmpty());
        meeting.setEndDate(new Date(7 * 86_400_000L + 1));
        // One millisecond more than a week flags repeat_frequency.
        assertEquals(Arrays.asList("repeat_frequency"), fields(service.validateMeetingRecurrence(meeting)));
    }

    @Test
    public void templateNameMustBeUniqueExceptForItself() throws Exception {
        SecurityContext user = Mockito.mock(SecurityContext.class);
        Mockito.when(user.getCurrentClientId()).thenReturn(3L);
        CalendarTemplateDTO stored = new CalendarTemplateDTO();
        stored.setTaskTemplateId(7L);
        stored.setTaskTemplateName("Litigation");
        // Client 3 already has template 7 named "Litigation", and the lookup asks for it with the
        // flag set to true.
        Mockito.when(calendarService.getCalendarTemplates(3L, true)).thenReturn(Arrays.asList(stored));

        CalendarTemplateDTO template = new CalendarTemplateDTO();
        template.setTaskTemplateName("Litigation");
        // scheduleFrom is set to the first enum constant, so a missing schedule basis cannot be
        // the error counted below.
        template.setScheduleFrom(CalendarTemplateScheduleFromType.values()[0]);
        SharedCalendarValidationService service = service();
        // A new template with no ID and a name already stored gives exactly one error.
        assertEquals(1, service.validateCalendarTemplate(template, user).size());
        template.setTaskTemplateId(7L);
        // The same name under its own ID 7 is not a clash.
        assertTrue(service.validateCalendarTemplate(template, user).isEmpty());
        template.setTaskTemplateId(9L);
        // A different ID, 9, with the same name clashes again.
        assertEquals(1, service.validateCalendarTemplate(template, user).size());
    }

    @Test
    public void templateTaskReminderUnitWithoutTimeframeFlagsTheTimeframe() throws Exception {
        CalendarTemplateTaskDTO task = new CalendarTemplateTaskDTO();
        task.setTaskTemplateSubject("Filing");
        task.setCalendarTaskType(CalendarTaskType.TASK);
        task.setTaskTemplatePriority("N");
        task.setReminderUnit("D");
        // A reminder unit with no reminder value is reported on reminder_value, not on
        // reminder_unit.
        assertEquals(Arrays.asList("reminder_value"), fields(service().validateCalendarTemplateEvent(task)));
    }
}
