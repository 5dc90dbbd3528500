/*
 * Tests the create, edit and period-entry checks of SharedAccrualValidationService. The shared
 * TestErrors helpers collect any validation failure and turn it into "Field: message" strings in
 * the order the service reports them. Before each test a mocked SharedAccrualService is placed in
 * the service's field to answer the duplicate-name lookup. Each test starts from the valid
 * quarterly accrual built by accrual() and breaks a few fields, so the expected lists also fix the
 * order of the errors and show which later checks are skipped once basic field errors exist.
 */
package com.lorvoto.shared.modules.accrual;

import static com.lorvoto.shared.validation.TestErrors.fieldMessages;
import static com.lorvoto.shared.validation.TestErrors.messages;
import static com.lorvoto.shared.validation.TestErrors.thrown;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.accrual.dto.AccrualColumnDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.validation.ValidationErrorDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The accrual create, edit and period-entry rules of SharedAccrualValidationService.
 */
public class SharedAccrualValidationServiceTest {

    private final SharedAccrualValidationService service = new SharedAccrualValidationService();
    private final SharedAccrualService accrualService = mock(SharedAccrualService.class);

    @Before
    public void setUp() {
        // The field is assigned directly, so it must be visible from this package. JUnit makes a
        // new test instance for each test, so each test gets a fresh mock.
        service.sharedAccrualService = accrualService;
    }

    /**
     * Every date falls in 2025 and is converted through CLDateUtils to the java.util.Date type
     * that the DTOs hold.
     */
    private static Date day(int month, int dayOfMonth) {
        return CLDateUtils.asDate(LocalDate.of(2025, month, dayOfMonth));
    }

    /**
     * The baseline passes every create check: it starts on 10 Jan, is due on 20 Jan, uses the
     * start date as its exchange-rate date, ends on 31 Mar and has a five-day reminder. The flag
     * only turns the single dates-of-service column on or off, and that decides whether a
     * dates-of-service config is allowed.
     */
    private static AccrualEditDTO accrual(boolean datesOfServiceColumnSelected) {
        AccrualEditDTO accrual = new AccrualEditDTO();
        accrual.setAccrualName("Q1 accrual");
        accrual.setClientId(5L);
        accrual.setContactOfficeId(1L);
        accrual.setClientContactId(2L);
        accrual.setPeriodType(AccrualType.QUARTERLY);
        accrual.setAccrualEditPeriodType(AccrualPeriodType.CURRENT_QUARTER);
        accrual.setCurrencyId("USD");
        accrual.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.CUSTOM);
        accrual.setEmailReminderDays(5);
        accrual.setStartDate(day(1, 10));
        accrual.setEndDate(day(3, 31));
        accrual.setDueDate(day(1, 20));
        accrual.setExchangeRateDate(day(1, 10));
        List<AccrualColumnDTO> columns = new ArrayList<>();
        columns.add(new AccrualColumnDTO(null, AccrualColumnType.DATES_OF_SERVICE, datesOfServiceColumnSelected, false, 5L));
        accrual.setAccrualColumns(columns);
        return accrual;
    }

    @Test
    public void accrualCreateChecksDateOrderAndName() {
        AccrualEditDTO accrual = accrual(false);
        // Valid input gives an empty message list, and the call fills in the missing
        // dates-of-service config as a side effect, which the next line checks.
        assertEquals(List.of(), fieldMessages(thrown(() -> service.validateAccrualCreate(accrual))));
        // A missing dates-of-service config is set to NONE.
        assertEquals(AccrualDatesOfServiceConfig.NONE, accrual.getDatesOfServiceConfig());

        // Moving the exchange-rate date to 9 Jan puts it before the 10 Jan start. Moving the due
        // date to 14 Jan with the five-day reminder puts the reminder on 9 Jan, which is also
        // before the start.
        accrual.setExchangeRateDate(day(1, 9));
        accrual.setDueDate(day(1, 14));
        // Stubs the baseline's exact name and client id so the name check reports a duplicate;
        // that error is listed after the two date-order errors.
        when(accrualService.doesDuplicateAccrualNameExistForClient("Q1 accrual", 5L)).thenReturn(true);
        assertEquals(List.of("Exchange Rate Date: Exchange Rate Date must be after Start Date",
                "Send Email Reminder: Send Email Reminder must be after Start Date",
                "Accrual Name: An accrual with this name already exists"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(accrual))));

        // The exchange rate date is only held to the start date for a custom exchange rate.
        accrual.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.ACCRUAL_START_DATE);
        // Zero reminder days removes the reminder error. The exchange-rate date is still 9 Jan but
        // is no longer checked, so the end date of 9 Jan, before the 10 Jan start, is the only
        // failure left.
        accrual.setEmailReminderDays(0);
        accrual.setEndDate(day(1, 9));
        // Overrides the earlier stub for every name, so the duplicate-name check now passes.
        when(accrualService.doesDuplicateAccrualNameExistForClient(anyString(), any())).thenReturn(false);
        assertEquals(List.of("End Date: End Date cannot be before Start Date"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(accrual))));
    }

    @Test
    public void fieldErrorsSkipTheOrderingAndNameChecks() {
        AccrualEditDTO accrual = accrual(false);
        accrual.setAccrualName("");
        // 1025 characters is one more than the 1024 allowed by the message.
        accrual.setInstruction("i".repeat(1025));
        accrual.setThresholdAmount(new BigDecimal("-1"));
        accrual.setDueDate(null);
        // A custom edit period combined with a recurrence config is rejected; this is the last
        // message in the expected list.
        accrual.setAccrualEditPeriodType(AccrualPeriodType.CUSTOM);
        accrual.setRecurrenceConfig(new AccrualRecurrenceConfigDTO());
        assertEquals(List.of("Accrual Name: is required",
                "Accrual Submission Instructions: cannot be longer than 1024 characters",
                "Accrual Threshold: Must be a positive value",
                "Accrual Due Date: is required",
                "Automated Accrual Recurrence: Automated Accrual Periods are not available when Custom Periods are selected"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(accrual))));
        // Shows that the duplicate-name lookup is never reached while field errors are present.
        verify(accrualService, never()).doesDuplicateAccrualNameExistForClient(any(), any());

        // Edit checks the reminder days against the known options.
        AccrualEditDTO edit = accrual(false);
        // 8 is not among the accepted reminder options, so edit reports the field as required; the
        // same baseline with 5 passes create.
        edit.setEmailReminderDays(8);
        assertEquals(List.of("Send Email Reminder: is required"), fieldMessages(thrown(() -> service.validateAccrualEdit(edit))));
    }

    @Test
    public void datesOfServiceConfigFollowsPeriodTypeAndColumn() {
        AccrualEditDTO monthly = accrual(true);
        monthly.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.MONTHLY);
        // A MONTHLY dates-of-service config passes when the column is enabled and the period is
        // CURRENT_QUARTER.
        assertEquals(List.of(), fieldMessages(thrown(() -> service.validateAccrualCreate(monthly))));

        monthly.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.QUARTERLY);
        // With the same CURRENT_QUARTER period, a QUARTERLY config is rejected.
        assertEquals(List.of("DatesOfService: DatesOfService has invalid value"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(monthly))));
        // Changing the period to NEXT_MONTH makes MONTHLY invalid too, so which configs are
        // allowed depends on the period type.
        monthly.setAccrualEditPeriodType(AccrualPeriodType.NEXT_MONTH);
        monthly.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.MONTHLY);
        assertEquals(List.of("DatesOfService: DatesOfService has invalid value"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(monthly))));

        AccrualEditDTO columnOff = accrual(false);
        columnOff.setDatesOfServiceConfig(AccrualDatesOfServiceConfig.MONTHLY);
        assertEquals(List.of("DatesOfService: DatesOfService config cannot be set if Dates of Service column is disabled."),
                fieldMessages(thrown(() -> service.validateAccrualCreate(columnOff))));
        // Clearing the list removes the dates-of-service column altogether, which gives a
        // different message from a column that is present but disabled.
        columnOff.getAccrualColumns().clear();
        assertEquals(List.of("DatesOfService: DatesOfService column configuration is missing"),
                fieldMessages(thrown(() -> service.validateAccrualCreate(columnOff))));
    }

    /**
     * Builds an entry for one matter; a null matter id stands for a new matter in the second half
     * of the next test.
     */
    private static AccrualPeriodEntryDTO entry(Long matterId, Date start, Date end) {
        AccrualPeriodEntryDTO entry = new AccrualPeriodEntryDTO();
        entry.setMatterId(matterId);
        entry.setStartOfDateOfService(start);
        entry.setEndOfDateOfService(end);
        return entry;
    }

    @Test
    public void periodEntriesNeedCurrencyNewMatterDetailsAndSeparateDates() {
        // The dates-of-service column is enabled, so the date checks on each entry apply.
        List<AccrualColumnDTO> columns = List.of(new AccrualColumnDTO(null, AccrualColumnType.DATES_OF_SERVICE, true, false, 5L));
        AccrualPeriodEntryDTO first = entry(1L, day(1, 1), day(1, 31));
        // 20 Jan–10 Feb overlaps 1–31 Jan for matter 1. The matter 2 entry covers some of the same
        // days but belongs to another matter, so it is not reported. The matter 3 entry starts
        // after it ends, and that message comes before the overlap message.
        AccrualPeriodEntryDTO overlapping = entry(1L, day(1, 20), day(2, 10));
        AccrualPeriodEntryDTO otherMatter = entry(2L, day(1, 5), day(1, 25));
        AccrualPeriodEntryDTO backwards = entry(3L, day(2, 2), day(2, 1));
        assertEquals(List.of("Dates of Service: Start Date must be before End Date",
                "Dates of Service: for the same matter cannot overlap"),
                fieldMessages(thrown(() -> service.validateAccrualPeriodEntry(List.of(first, overlapping, otherMatter, backwards), columns))));

        // A new matter with an amount but no currency, no title and a 256-character law firm
        // matter id; it is passed with an empty column list.
        AccrualPeriodEntryDTO newMatter = entry(null, null, null);
        newMatter.setAmount(BigDecimal.TEN);
        newMatter.setLawfirmMatterId("m".repeat(256));
        assertEquals(List.of("Currency Id: is required when an Amount is provided",
                "Matter Title: is required when adding a new Matter",
                "Law Firm Matter ID: must be less than 255 characters"),
                fieldMessages(thrown(() -> service.validateAccrualPeriodEntry(List.of(newMatter), List.of()))));
    }

    @Test
    public void periodDatesMayNotPrecedeTheStart() {
        AccrualPeriodDTO period = new AccrualPeriodDTO();
        period.setStartDate(day(4, 1));
        period.setEndDate(day(3, 31));
        period.setExchangeRateDate(day(4, 1));
        // This method returns its errors instead of throwing them, so plain messages() is used. A
        // 1 Apr start, a 31 Mar end and no due date give two errors.
        List<ValidationErrorDTO> errors = service.validateAccrualPeriodDates(period);
        assertEquals(List.of("The End Date must be after the start date.", "No Accrual Due Date was sent."),
                messages(errors));
    }
}
