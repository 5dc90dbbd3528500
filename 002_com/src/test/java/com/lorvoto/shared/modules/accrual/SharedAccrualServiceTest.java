/*
 * Checks that SharedAccrualService works out quarter, fiscal-year and fiscal-month boundaries from
 * a date and a fiscal start month. It also checks that the service adds the fiscal calendar's own
 * month start only when the mocked SharedFiscalCalendarService says the fiscal calendar option
 * applies. The service is built by hand, and its calendar dependency is set by field name, so each
 * call in the test shares the same mocks. The stubbing added part-way through the test changes
 * what every later call sees, so the order of the steps matters.
 */
package com.lorvoto.shared.modules.accrual;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDatesDTO;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/**
 * The accrual period boundaries offered for a date and a fiscal start month.
 */
public class SharedAccrualServiceTest {

    /**
     * A bare mock that the service only passes along; the fiscal calendar stubs below match this
     * same instance, so the same object must be passed to every call.
     */
    private final SecurityContext user = mock(SecurityContext.class);
    /**
     * Left unstubbed, this mock answers false to isFiscalStructureApplicable and null to
     * getFiscalCalendarByDate, which is the path the first assertions exercise.
     */
    private final SharedFiscalCalendarService fiscalCalendarService = mock(SharedFiscalCalendarService.class);

    /**
     * The private field is set by its name as a string, so renaming "sharedFiscalCalendarService"
     * in the service breaks this helper when the test runs, not when it compiles.
     */
    private SharedAccrualService service() throws Exception {
        SharedAccrualService service = new SharedAccrualService();
        set(service, "sharedFiscalCalendarService", fiscalCalendarService);
        return service;
    }

    /**
     * Puts the eight quarter and fiscal-year dates into one list in a fixed order, so one
     * assertEquals compares them all and a failure prints every value.
     */
    private static List<LocalDate> quarterAndYear(AccrualPeriodDatesDTO dates) {
        return List.of(dates.getCurrentQuarterStartDate(), dates.getCurrentQuarterEndDate(),
                dates.getNextQuarterStartDate(), dates.getNextQuarterEndDate(),
                dates.getCurrentFiscalYearStartDate(), dates.getCurrentFiscalYearEndDate(),
                dates.getNextFiscalYearStartDate(), dates.getNextFiscalYearEndDate());
    }

    @Test
    public void periodDatesFollowTheFiscalStartMonth() throws Exception {
        SharedAccrualService service = service();
        // An April fiscal year: February 2024 lies in its fourth quarter, and the year began in 2023.
        AccrualPeriodDatesDTO dates = service.getAccrualPeriodDates(LocalDate.of(2024, 2, 15), 4, user);
        // With start month 4 the quarters are Apr–Jun, Jul–Sep, Oct–Dec and Jan–Mar. 15 Feb 2024
        // falls in Jan–Mar, so the next quarter is Apr–Jun 2024 and the fiscal year runs from 1
        // Apr 2023 to 31 Mar 2024.
        assertEquals(List.of(LocalDate.of(2024, 1, 1), LocalDate.of(2024, 3, 31),
                LocalDate.of(2024, 4, 1), LocalDate.of(2024, 6, 30),
                LocalDate.of(2023, 4, 1), LocalDate.of(2024, 3, 31),
                LocalDate.of(2024, 4, 1), LocalDate.of(2025, 3, 31)), quarterAndYear(dates));
        // Fiscal months follow calendar months here, and 2024 is a leap year, so February ends on
        // the 29th.
        assertEquals(List.of(LocalDate.of(2024, 2, 1), LocalDate.of(2024, 2, 29), LocalDate.of(2024, 3, 1),
                LocalDate.of(2024, 3, 31)), List.of(dates.getCurrentFiscalMonthStartDate(),
                dates.getCurrentFiscalMonthEndDate(), dates.getNextFiscalMonthStartDate(), dates.getNextFiscalMonthEndDate()));
        // This stays null because the unstubbed mock reports the fiscal calendar options as not
        // applicable.
        assertNull(dates.getCurrentFSFiscalMonthStartDate());

        // A quarter's first day belongs to that quarter.
        dates = service.getAccrualPeriodDates(LocalDate.of(2024, 10, 1), 4, user);
        assertEquals(LocalDate.of(2024, 10, 1), dates.getCurrentQuarterStartDate());
        // 1 Oct 2024 comes after the April start, so the fiscal year begins in the same calendar
        // year.
        assertEquals(LocalDate.of(2024, 4, 1), dates.getCurrentFiscalYearStartDate());

        // With fiscal calendar options on, the fiscal calendar's own boundaries are added.
        when(fiscalCalendarService.isFiscalStructureApplicable(user, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS)).thenReturn(true);
        FiscalCalendarDatesDTO fiscal = new FiscalCalendarDatesDTO();
        fiscal.setCurrentFiscalMonthStart(CLDateUtils.asDate(LocalDate.of(2024, 9, 29)));
        // This stub matches only this user and this exact date; a call with any other date would
        // still get null from the mock.
        when(fiscalCalendarService.getFiscalCalendarByDate(user, LocalDate.of(2024, 10, 1))).thenReturn(fiscal);
        dates = service.getAccrualPeriodDates(LocalDate.of(2024, 10, 1), 4, user);
        assertEquals(LocalDate.of(2024, 9, 29), dates.getCurrentFSFiscalMonthStartDate());
        // The calendar-month start is not moved by the fiscal calendar, so the two month starts
        // are reported side by side.
        assertEquals(LocalDate.of(2024, 10, 1), dates.getCurrentFiscalMonthStartDate());
    }
}
