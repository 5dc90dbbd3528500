package com.lorvoto.shared.modules.accrual;

import com.garvonia.lp.currency.ExchangeRate;
import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualBaseInfoDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualCreateOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDatesDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.CLDateUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {

  @Autowired
  private SharedCurrencyService sharedCurrencyService;
  @Autowired
  private SharedAccrualDAO sharedAccrualDAO;

  @Autowired
  private SharedFiscalCalendarService sharedFiscalCalendarService;

  private AccrualPeriodEntryDTO getAccrualPeriodEntryFromResult(AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO, SecurityContext context) {
    AccrualPeriodEntryDTO accrualPeriodEntryDTO = new AccrualPeriodEntryDTO();
    accrualPeriodEntryDTO.setAccrualPeriodEntryId(accrualPeriodLawfirmOfficeResultDTO.getAccrualPeriodEntryId());
    accrualPeriodEntryDTO.setAccrualPeriodLawfirmOfficeId(accrualPeriodLawfirmOfficeResultDTO.getAccrualPeriodLawfirmOfficeId());
    accrualPeriodEntryDTO.setAmount(accrualPeriodLawfirmOfficeResultDTO.getAmount());
    accrualPeriodEntryDTO.setClientId(accrualPeriodLawfirmOfficeResultDTO.getClientId());
    accrualPeriodEntryDTO.setStartOfDateOfService(accrualPeriodLawfirmOfficeResultDTO.getStartOfDateOfService());
    accrualPeriodEntryDTO.setEndOfDateOfService(accrualPeriodLawfirmOfficeResultDTO.getEndOfDateOfService());
    // Must follow the start and end setters above, because the format reads them back from this
    // entry.
    accrualPeriodEntryDTO.setFormattedDateOfService(getFormattedDateOfService(accrualPeriodEntryDTO, context));
    accrualPeriodEntryDTO.setInvoiceDate(accrualPeriodLawfirmOfficeResultDTO.getInvoiceDate());
    accrualPeriodEntryDTO.setInvoiceId(accrualPeriodLawfirmOfficeResultDTO.getInvoiceId());
    accrualPeriodEntryDTO.setLawfirmInvoiceNumber(accrualPeriodLawfirmOfficeResultDTO.getLawfirmInvoiceNumber());
    accrualPeriodEntryDTO.setMatterId(accrualPeriodLawfirmOfficeResultDTO.getMatterId());
    accrualPeriodEntryDTO.setMatterNumber(accrualPeriodLawfirmOfficeResultDTO.getMatterNumber());
    accrualPeriodEntryDTO.setMatterTitle(accrualPeriodLawfirmOfficeResultDTO.getMatterTitle());
    accrualPeriodEntryDTO.setComment(accrualPeriodLawfirmOfficeResultDTO.getComment());
    accrualPeriodEntryDTO.setCurrencyId(accrualPeriodLawfirmOfficeResultDTO.getEntryCurrencyId());
    accrualPeriodEntryDTO.setLawfirmMatterId(accrualPeriodLawfirmOfficeResultDTO.getLawfirmMatterId());
    // Amounts are normalised only when the entry has a currency. A null amount becomes 0.00, and
    // 12.345 rounds half-even to 12.34. Without a currency the amount is kept as read, possibly
    // null.
    if (accrualPeriodEntryDTO.getCurrencyId() != null) {
      if (accrualPeriodEntryDTO.getAmount() == null) {
        accrualPeriodEntryDTO.setAmount(BigDecimal.ZERO);
      }
      accrualPeriodEntryDTO.setAmount(accrualPeriodEntryDTO.getAmount().setScale(2, RoundingMode.HALF_EVEN));
    }

    return accrualPeriodEntryDTO;
  }

  /**
   * Both dates null gives an empty string, one date gives that date alone, and both give "start -
   * end", all in the user's date format.
   */
  private String getFormattedDateOfService(AccrualPeriodEntryDTO accrualPeriodEntryDTO, SecurityContext context) {
    Date startOfDateOfService = accrualPeriodEntryDTO.getStartOfDateOfService();
    Date endOfDateOfService = accrualPeriodEntryDTO.getEndOfDateOfService();
    String userDateFormat = context.getRegionalFormatting().getJavaDateFormat();
    if (startOfDateOfService == null && endOfDateOfService == null) {
      return "";
    } else if (endOfDateOfService == null) {
      return CLDateUtils.formatDate(startOfDateOfService, userDateFormat);
    } else if (startOfDateOfService == null) {
      return CLDateUtils.formatDate(endOfDateOfService, userDateFormat);
    } else {
      String formattedStartDate = CLDateUtils.formatDate(startOfDateOfService, userDateFormat);
      String formattedEndDate = CLDateUtils.formatDate(endOfDateOfService, userDateFormat);
      return formattedStartDate + " - " + formattedEndDate;
    }
  }

  /**
   * Adds one entry's amount to the office matter total, converting it into the office currency
   * when the two differ.
   */
  private void addEntryAmountToMatterTotal(AccrualPeriodLawfirmOfficeDTO lawfirmOffice, AccrualPeriodEntryDTO entry, Map<String, ExchangeRate> accrualPeriodExchangeRates) {
    // BigDecimal.equals also compares scale, so only an unscaled zero returns early. A zero of
    // 0.00 goes on and adds nothing to the total.
    if (entry.getAmount() == null || entry.getAmount().equals(BigDecimal.ZERO)) {
      return;
    }

    // Initialize the Matter Total if needed.
    if (lawfirmOffice.getMatterTotal() == null || lawfirmOffice.getMatterTotal().equals(Money.NCZERO)) {
      lawfirmOffice.setMatterTotal(Money.valueOf(BigDecimal.ZERO, lawfirmOffice.getCurrencyId()));
    }

    String officeCurrencyId = lawfirmOffice.getCurrencyId();
    String entryCurrencyId = entry.getCurrencyId();
    Money entryAmount = Money.valueOf(entry.getAmount(), entryCurrencyId);

    // The office currency must be non-null, since equals is called on it.
    if (!officeCurrencyId.equals(entryCurrencyId)) {
      // Need to convert the totals to the currency used by the lawfirm office.
      Long accrualPeriodId = lawfirmOffice.getAccrualPeriodId();
      // The cache key joins period id and both currencies, e.g. period 42 with office USD and
      // entry EUR gives "42:USD - EUR", so each period and currency pair is fetched once per map.
      // The map belongs to the caller and is filled in here.
      String accrualPeriodExchangeRateKey = accrualPeriodId + ":" + officeCurrencyId + " - " + entryCurrencyId;
      ExchangeRate exchangeRate;
      if (accrualPeriodExchangeRates.containsKey(accrualPeriodExchangeRateKey)) {
        // This exchange Rate exists in the table.  Grab it from the table.
        exchangeRate = accrualPeriodExchangeRates.get(accrualPeriodExchangeRateKey);
      } else {
        // This exchange Rate does not yet exist.  Get it fresh.
        exchangeRate = sharedCurrencyService.getExchangeRate(DataClass.ACCRUL.getCode(), accrualPeriodId, entryCurrencyId, officeCurrencyId);
        // The rate is inverted before it is cached, so every map value is the inverted form.
        // Anything else that reads or seeds this map must store rates the same way.
        exchangeRate = exchangeRate.invert();
        accrualPeriodExchangeRates.put(accrualPeriodExchangeRateKey, exchangeRate);
      }
      entryAmount = exchangeRate.convert(entryAmount);
    }
    lawfirmOffice.setMatterTotal(lawfirmOffice.getMatterTotal().add(entryAmount));
  }

  private void updateAccrualLawfirmOfficeEntry(AccrualPeriodLawfirmOfficeDTO accrualPeriodLawfirmOfficeDTO, ExchangeRate accrualExchangeRate,
                                               SecurityContext context) {

    // Update the total amount.
    accrualPeriodLawfirmOfficeDTO.setMatterTotal(accrualPeriodLawfirmOfficeDTO.getMatterTotal().round(2, RoundingMode.HALF_EVEN));
    accrualPeriodLawfirmOfficeDTO.setTotalAmount(accrualPeriodLawfirmOfficeDTO.getMatterTotal().getAmount());
    accrualPeriodLawfirmOfficeDTO.setFormattedTotalAmount(formatAmount(accrualExchangeRate, accrualPeriodLawfirmOfficeDTO.getTotalAmount(), context));
    // Update the matter count.
    long matterCount = 0L;
    // Together the two streams count every entry exactly once: by matter id when there is one, and
    // by lawfirm matter id otherwise. No distinct is applied, so two entries for the same matter
    // count twice.
    matterCount += accrualPeriodLawfirmOfficeDTO.getEntries().stream()
      .filter(e -> e.getMatterId() != null)
      .map(AccrualPeriodEntryDTO::getMatterId)
      .count();
    matterCount += accrualPeriodLawfirmOfficeDTO.getEntries().stream()
      .filter(e -> e.getMatterId() == null)
      .map(AccrualPeriodEntryDTO::getLawfirmMatterId)
      .count();
    accrualPeriodLawfirmOfficeDTO.setMatterCount(matterCount);
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  @Transactional
  public Long createAccrual(@SecurityObject AccrualEditDTO accrualEditDTO, SecurityContext user) {
    Long accrualId = sharedAccrualDAO.createAccrual(accrualEditDTO, user);
    return accrualId;
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_PERIOD_WRITE)
  @Transactional
  public int createAccrualMatterEntry(Long accrualId, @SecurityObject Long accrualPeriodId, Map<Long,List<Long>> mattersToAdd, SecurityContext user) {
    return sharedAccrualDAO.createAccrualMatterEntries(accrualId, accrualPeriodId, mattersToAdd, user);
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long editAccrual(@SecurityObject AccrualEditDTO accrualEditDTO, SecurityContext user) {
    // save the accrual edits
    sharedAccrualDAO.saveAccrual(accrualEditDTO, user);
    // Period dates are updated only when the equivalent option was selected, and the flag is true
    // only when the start date equals the chosen equivalent date.
    if(accrualEditDTO.getStartDateEquivalentSelected()) {
      boolean startDateEquivalent = CLDateUtils.areEqual(accrualEditDTO.getStartDate(), accrualEditDTO.getEquivalentStartAndEndDate());
      // save whether the period start date and end date are equivalent
      sharedAccrualDAO.updateAccrualPeriodsStartDateEquivalent(accrualEditDTO.getId(), startDateEquivalent, user);
    }
    // Requires a current accrual period to be present on the edited accrual.
    return accrualEditDTO.getCurrentAccrualPeriod().getId();
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long createAccrualHistoryEvent(@SecurityObject Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, SecurityContext user) {
    // Public events carry no entity id, and the client is always taken from the caller's context.
    return createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, user.getCurrentClientId(), lawfirmOfficeId, eventDate);
  }

  private Long createAccrualHistoryEvent(Long accrualId, Long accrualPeriodId, EventType eventType, Long entityId, Long clientId, Long lawfirmOfficeId, Date eventDate) {
    return sharedAccrualDAO.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, entityId, clientId, lawfirmOfficeId, eventDate, null);
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_WRITE)
  public Long createAccrualHistoryEventWithDetails(@SecurityObject Long accrualId, Long accrualPeriodId, EventType eventType, Long lawfirmOfficeId, Date eventDate, String eventDetails, SecurityContext user) {
    return sharedAccrualDAO.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, user.getCurrentClientId(), lawfirmOfficeId, eventDate, eventDetails);
  }

  /**
   * A new period copies the accrual's dates and client and always starts OPEN.
   */
  AccrualPeriodDTO createAccrualPeriodFromAccrual(AccrualEditDTO accrualEditDTO) {
    AccrualPeriodDTO accrualPeriod = new AccrualPeriodDTO();
    accrualPeriod.setClientId(accrualEditDTO.getClientId());
    accrualPeriod.setDueDate(accrualEditDTO.getDueDate());
    accrualPeriod.setExchangeRateDate(accrualEditDTO.getExchangeRateDate());
    accrualPeriod.setStartDate(accrualEditDTO.getStartDate());
    accrualPeriod.setEndDate(accrualEditDTO.getEndDate());
    accrualPeriod.setStatusId(AccrualStatusType.OPEN);
    return accrualPeriod;
  }

  public AccrualCreateOverviewDTO getAccrualCreateOverview(SecurityContext user) {
    AccrualCreateOverviewDTO accrualCreateOverviewDTO = new AccrualCreateOverviewDTO();
    AccrualEditDTO accrualEditDTO = buildAccrualDTOForAccrualCreate(user);
    accrualCreateOverviewDTO.setAccrualEditDTO(accrualEditDTO);
    // Start month 1 makes the fiscal year the calendar year for a new accrual.
    accrualCreateOverviewDTO.setAccrualPeriodDatesDTO(getAccrualPeriodDates(LocalDate.now(), 1, user));
    return accrualCreateOverviewDTO;
  }

  private AccrualEditDTO buildAccrualDTOForAccrualCreate(SecurityContext securityContext) {
    AccrualEditDTO accrualEditDTO = new AccrualEditDTO();
    accrualEditDTO.setDueDateDays(-1);
    accrualEditDTO.setEmailReminderDays(-1);
    accrualEditDTO.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.ACCRUAL_END_DATE);
      String preferredCurrencyCode = sharedCurrencyService.getPreferredCurrency(securityContext.getCurrentClientId())
      .getCurrencyCode();
      accrualEditDTO.setCurrencyId(preferredCurrencyCode);
      AccrualRecurrenceConfigDTO recurrenceConfigDTO = new AccrualRecurrenceConfigDTO();
      accrualEditDTO.setRecurrenceConfig(recurrenceConfigDTO);
    return accrualEditDTO;
  }

  @SecurityCheck(type = SecurityType.ACCRUAL_READ)
  public AccrualEditOverviewDTO getAccrualEditOverview(@SecurityObject Long accrualId, SecurityContext user) {
    AccrualEditOverviewDTO accrualEditOverviewDTO = new AccrualEditOverviewDTO();
    AccrualBaseInfoDTO accrualBaseInfoDTO = sharedAccrualDAO.getAccrualEditInfo(accrualId, user.getCurrentClientId());
      // The deleted-matter due date error is raised only for the current accrual.
      if (accrualBaseInfoDTO.isMatterEntryMatterDeleted() && accrualBaseInfoDTO.isCurrent()) {
          accrualEditOverviewDTO.setDeleteMatterDueDateError(true);
      }
    //setup all dates based on current Date
    accrualEditOverviewDTO.setAccrualPeriodDatesDTO(getAccrualPeriodDates(LocalDate.now(), accrualBaseInfoDTO.getClientSetting().getFiscalYearStartMonth(), user));
    accrualEditOverviewDTO.setAccrualInfoDTO(sharedAccrualDAO.getAccrualInfo(accrualId, user.getCurrentClientId()));
    accrualEditOverviewDTO.setAccrualBaseInfoDTO(accrualBaseInfoDTO);
    return accrualEditOverviewDTO;
  }

  /**
   * startMonth must be 1 to 12, or LocalDate.of throws. With startMonth 4 and a date in February,
   * the fiscal year began in April of the previous year, and quarters start in April, July,
   * October and January.
   */
  AccrualPeriodDatesDTO getAccrualPeriodDates(LocalDate date, int startMonth, SecurityContext securityContext) {
    LocalDate firstQuarterStartDate;
    if (date.getMonthValue() < startMonth) {
      firstQuarterStartDate = LocalDate.of(date.getYear() - 1, startMonth, 1);
    } else {
      firstQuarterStartDate = LocalDate.of(date.getYear(), startMonth, 1);
    }

    // Construct 3 other date ranges based on the first.  All are 3 months apart.
    LocalDate secondQuarterStartDate = firstQuarterStartDate.plusMonths(3);
    LocalDate thirdQuarterStartDate = secondQuarterStartDate.plusMonths(3);
    LocalDate fourthQuarterStartDate = thirdQuarterStartDate.plusMonths(3);

    AccrualPeriodDatesDTO accrualPeriodDates = new AccrualPeriodDatesDTO();
    if (CLDateUtils.isDateBetween(date, firstQuarterStartDate, secondQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, firstQuarterStartDate);
    } else if (CLDateUtils.isDateBetween(date, secondQuarterStartDate, thirdQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, secondQuarterStartDate);
    } else if (CLDateUtils.isDateBetween(date, thirdQuarterStartDate, fourthQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, thirdQuarterStartDate);
    } else if (date.isAfter(thirdQuarterStartDate)) {
      buildAccrualQuarters(accrualPeriodDates, fourthQuarterStartDate);
    } else {
      buildAccrualQuarters(accrualPeriodDates, fourthQuarterStartDate.minusYears(1));
    }

    // Fiscal years are always anchored on the first quarter, not on the quarter that holds the
    // date.
    buildAccrualYears(accrualPeriodDates, firstQuarterStartDate);

    buildAccrualMonths(accrualPeriodDates, date);
    // Fiscal calendar dates are added only when the client allows fiscal calendar options.
    if (sharedFiscalCalendarService.isFiscalStructureApplicable(securityContext, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS)) {
      buildFiscalCalendarDates(accrualPeriodDates, date, securityContext);
    }
    return accrualPeriodDates;
  }

  private void buildAccrualYears(AccrualPeriodDatesDTO accrualPeriodDates, LocalDate firstQuarterStartDate) {
    accrualPeriodDates.setCurrentFiscalYearStartDate(firstQuarterStartDate);
    // The year ends the day before the next one starts. A start of April 1 ends on March 31 of the
    // following year.
    accrualPeriodDates.setCurrentFiscalYearEndDate(firstQuarterStartDate.plusYears(1).minusDays(1));
    accrualPeriodDates.setNextFiscalYearStartDate(firstQuarterStartDate.plusYears(1));
    accrualPeriodDates.setNextFiscalYearEndDate(firstQuarterStartDate.plusYears(2).minusDays(1));
  }

  private void buildAccrualQuarters(AccrualPeriodDatesDTO accrualPeriodDates, LocalDate quarterStartDate) {
    accrualPeriodDates.setCurrentQuarterStartDate(quarterStartDate);
    // Quarter ends are the day before the next start. A January 1 start ends on March 31, and the
    // next quarter runs April 1 to June 30.
    accrualPeriodDates.setCurrentQuarterEndDate(quarterStartDate.plusMonths(3).minusDays(1));
    accrualPeriodDates.setNextQuarterStartDate(quarterStartDate.plusMonths(3));
    accrualPeriodDates.setNextQuarterEndDate(quarterStartDate.plusMonths(6).minusDays(1));
  }
}
