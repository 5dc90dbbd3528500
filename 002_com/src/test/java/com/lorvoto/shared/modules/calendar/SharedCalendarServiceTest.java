/*
 * Runs SharedCalendarService against a mocked SharedCalendarDAO. setUp injects that mock and plain
 * mocks for the matter and search-queue services before each test. One test checks the map of
 * existing task-to-instance IDs the service passes back. The other checks the due date the service
 * works out when it adds each template task to a matter.
 */
package com.lorvoto.shared.modules.calendar;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateDTO;
import com.lorvoto.shared.modules.calendar.dto.CalendarTemplateTaskDTO;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;

/**
 * Applying a calendar template to a matter: the events already made from a template task, and the
 * due dates of the events it adds.
 */
public class SharedCalendarServiceTest {

    /**
     * A new service and DAO mock are made for each test, so stubs set in one test never reach the
     * other.
     */
    private final SharedCalendarService service = new SharedCalendarService();
    private final SharedCalendarDAO dao = mock(SharedCalendarDAO.class);

    @Before
    public void setUp() throws Exception {
        set(service, "sharedCalendarDAO", dao);
        set(service, "sharedMatterService", mock(SharedMatterService.class));
        set(service, "searchQueueService", mock(SearchQueueService.class));
    }

    @Test
    public void existingEventsAreKeyedByTaskWithTheirInstance() {
        // The DAO maps task 10 to instance 20, and the reverse lookup from instance 20 gives task
        // 10 back, so both views agree.
        when(dao.getExistingTaskAndInstanceIds(4L, 2L, null)).thenReturn(Collections.singletonMap(10L, 20L));
        when(dao.getTaskIdFromTaskInstance(20L)).thenReturn(10L);

        // The service returns the same single entry, 10 to 20, for matter 4 and client 2.
        assertEquals(Collections.singletonMap(10L, 20L), service.getExistingTaskAndInstanceIds(4L, 2L, null));
    }

    @Test
    public void aTemplateScheduledFromItsEndDateCountsBackFromThatDate() {
        CalendarTemplateTaskDTO task = new CalendarTemplateTaskDTO();
        task.setTaskTemplateId(2L);
        // An offset of 3 on template 2; every other field of the task stays unset.
        task.setTaskTemplateOffset(3L);
        when(dao.getCalendarTasksOnTemplate(1L)).thenReturn(Arrays.asList(task));
        // getTemplateById returns an empty template, so any template settings take their defaults.
        when(dao.getTemplateById(1L)).thenReturn(new CalendarTemplateDTO());
        // GregorianCalendar months count from zero, hence Calendar.MARCH; the date is in the
        // default time zone.
        Date endDate = new GregorianCalendar(2030, Calendar.MARCH, 10, 9, 0).getTime();

        service.applyCalendarTemplate(4L, 1L, false, endDate, mock(SecurityContext.class));

        Date dueDate = new GregorianCalendar(2030, Calendar.MARCH, 7, 9, 0).getTime();
        // Worked case: end date 10 March at 09:00 minus the offset of 3 gives 7 March at 09:00,
        // with the time of day kept. same() requires the very task object the DAO listed, and the
        // third argument must be null.
        verify(dao).addCalendarTask(same(task), eq(4L), isNull(), eq(endDate), eq(dueDate));
    }
}
