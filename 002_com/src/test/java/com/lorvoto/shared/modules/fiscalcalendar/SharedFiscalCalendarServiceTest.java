/*
 * Runs fiscal calendar preview, validation and generation through the real service, validation
 * service, strategy factory and five strategies, wired by field name in setUp, with only the DAO
 * mocked. config() builds a weekly January calendar, and preview() turns each previewed period
 * into text while asserting every row carries the requested year. previewErrors runs a preview
 * that is expected to throw and returns the exception's messages. messages() gives the expected
 * text for each validation field in the order passed, so the error tests also fix the order in
 * which errors are reported.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import static com.lorvoto.shared.TestFields.set;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigPreviewDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;
import com.lorvoto.shared.modules.fiscalcalendar.strategy.*;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.TestErrors;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * Fiscal calendar preview and generation through the service, its validation service, the
 * strategy factory and the real strategies; only the DAO is mocked.
 */
public class SharedFiscalCalendarServiceTest {

    private final SharedFiscalCalendarDAO dao = mock(SharedFiscalCalendarDAO.class);
    private final SharedFiscalCalendarService service = new SharedFiscalCalendarService();

    @Before
    public void setUp() throws Exception {
        // One instance of each structure's strategy; the factory and the service share these same
        // objects.
        List<FiscalCalendarGenerationStrategy> strategies = List.of(new FiscalCalendarTwelveMonthGenerationStrategy(),
                new FiscalCalendarThirteenPeriodGenerationStrategy(), new FiscalCalendarFourFourFiveGenerationStrategy(),
                new FiscalCalendarFourFiveFourGenerationStrategy(), new FiscalCalendarFiveFourFourGenerationStrategy());
        // Each strategy gets a reference to the service being tested.
        for (FiscalCalendarGenerationStrategy strategy : strategies) {
            set(strategy, "sharedFiscalCalendarService", service);
        }
        FiscalCalendarGenerationStrategyFactory factory = new FiscalCalendarGenerationStrategyFactory();
        set(factory, "generationStrategies", Set.copyOf(strategies));
        // Called only after the strategy set is injected.
        factory.buildIndexes();
        // The validation service reads the same DAO mock as the main service, so stubs on it hold
        // for validation as well.
        SharedFiscalCalendarValidationService validation = new SharedFiscalCalendarValidationService();
        set(validation, "sharedFiscalCalendarDAO", dao);
        set(service, "sharedFiscalCalendarDAO", dao);
        set(service, "sharedFiscalCalendarValidationService", validation);
        set(service, "fiscalCalendarGenerationStrategyFactory", factory);
        // Only client 5 exists; any other id gets Mockito's default false.
        when(dao.clientExists(5L)).thenReturn(true);
    }

    /** A January calendar of weeks ending on Saturday; its first year starts Sunday 29 December 2024. */
    private static FiscalCalendarConfigDTO config(FiscalCalendarStructure structure, FiscalCalendarYearEndOccurrence yearEnd,
                                                  int extraWeekPeriod) {
        FiscalCalendarConfigDTO config = new FiscalCalendarConfigDTO();
        config.setClientId(5L);
        config.setCalendarStructure(structure);
        config.setStartMonth(FiscalCalendarStartMonth.JANUARY);
        config.setLabelBasedOn(FiscalCalendarLabel.END_OF_FISCAL_YEAR);
        config.setEndOnDayOfWeek(FiscalCalendarDayOfTheWeek.SATURDAY);
        config.setFiscalYearEndOccurrence(yearEnd);
        config.setPeriodExtraWeek(extraWeekPeriod);
        // The week from this date ends Saturday 4 January 2025, so it holds the 4th of the start
        // month.
        config.setCreateDate(CLDateUtils.asDate(LocalDate.of(2024, 12, 29)));
        return config;
    }

    /** "quarter start..end" for each previewed period. */
    private List<String> preview(FiscalCalendarConfigDTO config, int year) {
        List<FiscalCalendarConfigPreviewDTO> rows = service.getFiscalCalendarPreview(5L, config, year, mock(SecurityContext.class));
        // Boxed as a Long, since an int would box to Integer and not equal a Long fiscal year.
        rows.forEach(row -> assertEquals((Object) (long) year, row.getFiscalYear()));
        return rows.stream().map(row -> row.getQuarter() + " " + CLDateUtils.asLocalDate(row.getStartDate()) + ".."
                + CLDateUtils.asLocalDate(row.getEndDate())).collect(Collectors.toList());
    }

    @Test
    public void fourFourFivePreviewAddsTheExtraWeekOnlyWhenTheYearEndsEarly() {
        List<String> rows = preview(config(FiscalCalendarStructure.FOUR_FOUR_FIVE, FiscalCalendarYearEndOccurrence.LAST_OCCURRING, 12), 2025);
        // Twelve periods, three per quarter.
        assertEquals(12, rows.size());
        // 4, 4 and 5 weeks: 28, 28 and 35 days from 29 December.
        assertEquals(List.of("1 2024-12-29..2025-01-25", "1 2025-01-26..2025-02-22", "1 2025-02-23..2025-03-29",
                "2 2025-03-30..2025-04-26"), rows.subList(0, 4));
        // Fifty-two weeks from 29 December end Saturday 27 December 2025; the last period runs
        // five weeks from 23 November.
        assertEquals("4 2025-11-23..2025-12-27", rows.get(11));

        // Four days are left in December: enough for an extra week when the year ends closest to the month end.
        rows = preview(config(FiscalCalendarStructure.FOUR_FOUR_FIVE, FiscalCalendarYearEndOccurrence.CLOSEST_END_FINAL_MONTH, 12), 2025);
        // 27 December is four days before the month end and 3 January is three days after, so the
        // later Saturday is closer and period 12, the extra week period, grows to six weeks.
        assertEquals("4 2025-11-23..2026-01-03", rows.get(11));
    }

    @Test
    public void thirteenPeriodQuartersFollowTheDistribution() {
        // Extra week period 13 is the last of the thirteen periods.
        FiscalCalendarConfigDTO config = config(FiscalCalendarStructure.THIRTEEN_PERIOD, FiscalCalendarYearEndOccurrence.CLOSEST_END_FINAL_MONTH, 13);
        config.setQuarterDistribution(FiscalCalendarQuarterDistribution.THREE_THREE_THREE_FOUR);
        List<String> rows = preview(config, 2025);
        // Three periods each for quarters 1 to 3 and four for quarter 4.
        assertEquals(List.of(1, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 4),
                rows.stream().map(row -> Integer.valueOf(row.substring(0, 1))).collect(Collectors.toList()));
        // Periods are four weeks each, so the second follows the first 28 days.
        assertEquals("1 2025-01-26..2025-02-22", rows.get(1));
        // Period 13 runs five weeks from 30 November to 3 January 2026 instead of four weeks to 27
        // December, because that Saturday is closer to the month end.
        assertEquals("4 2025-11-30..2026-01-03", rows.get(12));
    }

    @Test
    public void twelveMonthPreviewFollowsCalendarMonths() {
        // Built without config(), so no day of week, year end occurrence, extra week period or
        // create date is set.
        FiscalCalendarConfigDTO config = new FiscalCalendarConfigDTO();
        config.setClientId(5L);
        config.setCalendarStructure(FiscalCalendarStructure.TWELVE_MONTH);
        config.setStartMonth(FiscalCalendarStartMonth.JULY);
        config.setLabelBasedOn(FiscalCalendarLabel.END_OF_FISCAL_YEAR);
        // Labelled by its end, fiscal 2025 runs from July 2024 to June 2025.
        List<String> rows = preview(config, 2025);
        // Periods are whole calendar months: row 0 is July, row 3 is October in quarter 2 and row
        // 11 is June in quarter 4.
        assertEquals(List.of("1 2024-07-01..2024-07-31", "2 2024-10-01..2024-10-31", "4 2025-06-01..2025-06-30"),
                List.of(rows.get(0), rows.get(3), rows.get(11)));
        // The preview leaves the create date unset.
        assertNull(config.getCreateDate());
    }

    private List<String> previewErrors(FiscalCalendarConfigDTO config, Integer year) {
        // The preview is expected to throw; only the messages it carries are returned.
        return TestErrors.messages(TestErrors.thrown(() -> service.getFiscalCalendarPreview(5L, config, year, mock(SecurityContext.class))));
    }

    private static List<String> messages(FiscalCalendarValidationField... fields) {
        return Arrays.stream(fields).map(field -> field.toValidationError().getErrorMessage()).collect(Collectors.toList());
    }

    @Test
    public void configErrorsAreReportedTogether() {
        // A twelve-month structure keeping the create date and extra week period from config(),
        // with no day of week and no year end occurrence.
        FiscalCalendarConfigDTO twelve = config(FiscalCalendarStructure.TWELVE_MONTH, null, 3);
        twelve.setEndOnDayOfWeek(null);
        // The missing year comes after the two twelve-month errors, and neither the missing day of
        // week nor the missing year end occurrence is reported for this structure.
        assertEquals(messages(TWELVE_MONTH_CREATE_DATE_PROVIDED, TWELVE_MONTH_PERIOD_EXTRA_WEEK_PROVIDED, EMPTY_FISCAL_CALENDAR_YEAR),
                previewErrors(twelve, null));

        FiscalCalendarConfigDTO weekly = config(FiscalCalendarStructure.FIVE_FOUR_FOUR, FiscalCalendarYearEndOccurrence.LAST_OCCURRING, 13);
        // The create date moves four days earlier, to Wednesday 25 December.
        weekly.setCreateDate(CLDateUtils.asDate(LocalDate.of(2024, 12, 25)));
        // Extra week period 13 is refused for a structure other than thirteen-period, and the
        // moved date fails the last occurring rule.
        assertEquals(messages(THIRTEEN_EXTRA_WEEK_PROVIDED_NON_THIRTEEN_PERIOD, CREATE_DATE_LAST_OCCURRING_INVALID),
                previewErrors(weekly, 2025));
        // The 4th of the start month must fall in the first week when the year ends closest to the month end.
        weekly.setPeriodExtraWeek(12);
        weekly.setFiscalYearEndOccurrence(FiscalCalendarYearEndOccurrence.CLOSEST_END_FINAL_MONTH);
        // Seven days from 25 December end on the 31st, short of 4 January; with period 12 the
        // extra week error is gone and only this one is left.
        assertEquals(messages(CREATE_DATE_CLOSEST_END_FINAL_MONTH_INVALID), previewErrors(weekly, 2025));

        FiscalCalendarConfigDTO thirteen = config(FiscalCalendarStructure.THIRTEEN_PERIOD, FiscalCalendarYearEndOccurrence.LAST_OCCURRING, 14);
        // Start month removed and no quarter distribution set, with extra week period 14.
        thirteen.setStartMonth(null);
        // All three errors come from the one preview, in this order.
        assertEquals(messages(EMPTY_START_MONTH, THIRTEEN_PERIOD_NO_QUARTER_DISTRIBUTION, INVALID_PERIOD_EXTRA_WEEK),
                previewErrors(thirteen, 2025));

        thirteen.setClientId(6L);
        // With an unknown client only the client error is reported, although the three config
        // errors above still apply.
        assertEquals(messages(CLIENT_DOES_NOT_EXIST), previewErrors(thirteen, 2025));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void generationSkipsStoredYearsAndKeepsTheChain() {
        // Year 2026 is already stored for client 5.
        when(dao.isFiscalCalendarYearExists(2026, 5L)).thenReturn(true);
        // Four years are requested from the 2025 start.
        service.generateFiscalCalendars(config(FiscalCalendarStructure.FOUR_FOUR_FIVE, FiscalCalendarYearEndOccurrence.LAST_OCCURRING, 12), 4);
        ArgumentCaptor<List<FiscalCalendarDTO>> created = ArgumentCaptor.forClass(List.class);
        // All new years go to the DAO in one call.
        verify(dao).createFiscalCalendars(created.capture());
        // 2026 is skipped, yet 2027 starts on 27 December 2026, the day after the skipped year
        // would end, so the chain of years continues. 2028 ends on its last December Saturday, the
        // 30th, giving 53 weeks and 371 daily entries against 364.
        assertEquals(List.of("2025 2024-12-29..2025-12-27 364", "2027 2026-12-27..2027-12-25 364",
                "2028 2027-12-26..2028-12-30 371"),
                created.getValue().stream().map(year -> year.getFiscalYear() + " " + CLDateUtils.asLocalDate(year.getFiscalYearStart())
                        + ".." + CLDateUtils.asLocalDate(year.getFiscalYearEnd()) + " " + year.getCalendarEntries().size())
                        .collect(Collectors.toList()));
    }
}
