/*
 * Manages each client's fiscal calendar: it reads and saves the calendar configuration, records
 * its change history, builds previews and generates the stored fiscal year rows. A config save
 * validates the input, compares it field by field with the stored config, logs an event plus one
 * change row per differing field, and then either regenerates or deletes the stored calendars.
 * Generation picks a strategy from the config, works out how many years to build from the config's
 * create date, and persists the result through the DAO. Date lookups for accruals and budgets read
 * the stored calendar and generate missing years on demand when no row covers the requested date.
 * Several helpers write a new create date back into the config they are given, so the order of
 * these calls matters.
 */
package com.lorvoto.shared.modules.fiscalcalendar;

import org.aspectj.lang.JoinPoint;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.CALENDAR_STRUCTURE;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.CREATE_DATE;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.END_ON_DAY_OF_WEEK;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.FISCAL_YEAR_END_DETERMINATION;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.LABEL_BASED_ON;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.PERIOD_EXTRA_WEEK;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.QUARTER_DISTRIBUTION;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType.START_MONTH;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent.CREATED;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent.EDITED;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent.UPDATED;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel.END_OF_FISCAL_YEAR;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth.JANUARY;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField.ACCRUAL_OR_BUDGET_ID_MUST_BE_PROVIDED;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField.EMPTY_CLIENT_ID;
import static com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarValidationField.EMPTY_FISCAL_CALENDAR_YEAR;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.SharedAccrualService;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.budget.SharedBudgetService;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.fiscalcalendar.builder.FiscalCalendarConfigBuilder;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigChangeDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigChangeWarningDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigEventDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigPreviewDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDateRangeDTO;
import com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarDatesDTO;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarDayOfTheWeek;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarEvent;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarLabel;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarQuarterDistribution;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStartMonth;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarStructure;
import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarYearEndOccurrence;
import com.lorvoto.shared.modules.fiscalcalendar.exception.FiscalCalendarValidationException;
import com.lorvoto.shared.modules.fiscalcalendar.strategy.FiscalCalendarGenerationStrategy;
import com.lorvoto.shared.modules.fiscalcalendar.strategy.FiscalCalendarGenerationStrategyFactory;
import com.lorvoto.shared.security.SecurityCheck;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SecurityObject;
import com.lorvoto.shared.security.SecurityType;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.temporal.DateSpanFrequencyOption;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.Year;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedFiscalCalendarService {
    /**
     * Persistence for configs, history events, change logs and the generated fiscal year rows;
     * every read and write in this class goes through it.
     */
    @Autowired
    private SharedFiscalCalendarDAO sharedFiscalCalendarDAO;
    /**
     * Returns the list of validation errors for a config; an empty list means the config may be
     * saved or previewed.
     */
    @Autowired
    private SharedFiscalCalendarValidationService sharedFiscalCalendarValidationService;
    /**
     * Chooses the generation strategy from the config; previews and generated years both come from
     * the chosen strategy.
     */
    @Autowired
    private FiscalCalendarGenerationStrategyFactory fiscalCalendarGenerationStrategyFactory;
    /**
     * Supplies the per-client feature flag read by isFiscalStructureApplicable.
     */
    @Autowired
    private SharedCustomConfigService sharedCustomConfigService;
    /**
     * Used to load an accrual's period type and to list accruals that use a fiscal structure.
     */
    @Autowired
    private SharedAccrualService sharedAccrualService;
    /**
     * Used to list budgets that use a fiscal structure and to reset budget template amounts after
     * every config save.
     */
    @Autowired
    private SharedBudgetService sharedBudgetService;

    /**
     * Added to the number of past years in getYearsToCreateFiscalCalendar, so the target year
     * itself is also covered.
     */
    final int EXTRA_YEAR = 1;

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_READ)
    public List<FiscalCalendarDTO> getFiscalCalendars(@SecurityObject Long clientId, Long fiscalYear,
                                                      SecurityContext user) {
        // The client id is checked before the DAO is called; a null id fails with a validation
        // error instead of reaching the query.
        if (clientId == null) {
            throw new FiscalCalendarValidationException(EMPTY_CLIENT_ID);
        }

        // The DAO takes the fiscal year first and the client second, the reverse of this method's
        // parameter order.
        return sharedFiscalCalendarDAO.getFiscalCalendars(fiscalYear, clientId);
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_READ)
    public List<FiscalCalendarDateRangeDTO> getFiscalCalendarDatesForBudgetPeriods(
            @SecurityObject Long clientId,
            Date fiscalDate,
            BudgetPeriod period,
            SecurityContext user) {

        if (clientId == null) {
            throw new FiscalCalendarValidationException(EMPTY_CLIENT_ID);
        }

        // The budget period is passed as its name, so a null period fails here with a
        // NullPointerException.
        return sharedFiscalCalendarDAO.getFiscalCalendarDatesForBudgetPeriods(clientId, fiscalDate, period.getName());
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_READ)
    public FiscalCalendarConfigDTO getFiscalCalendarConfig(@SecurityObject Long clientId, SecurityContext user) {
        if (clientId == null) {
            throw new FiscalCalendarValidationException(EMPTY_CLIENT_ID);
        }

        // The DAO result is dereferenced at once, so it must return a config object even for a
        // client that has none saved; a new client is recognised elsewhere by its null id.
        FiscalCalendarConfigDTO config = sharedFiscalCalendarDAO.getFiscalCalendarConfig(clientId);
        // The default start month is the saved start month, or JANUARY when none is set, so
        // callers always get a month to display.
        config.setDefaultStartMonth(
                Optional.ofNullable(config.getStartMonth()).orElse(FiscalCalendarStartMonth.JANUARY));

        return config;
    }

    /**
     * Uses the caller's current client instead of a client parameter and has no security
     * annotation; it returns null when no structure is stored.
     */
    public FiscalCalendarStructure getFiscalCalendarStructure(SecurityContext user) {
        FiscalCalendarConfigDTO fiscalCalendarConfigDTO =
                sharedFiscalCalendarDAO.getFiscalCalendarConfig(user.getCurrentClientId());

        return fiscalCalendarConfigDTO.getCalendarStructure();
    }

    /**
     * Everything below runs in one transaction, so a failure in generation, change logging or the
     * budget reset also rolls back the config save.
     */
    @Transactional
    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_WRITE)
    public Long updateFiscalCalendarConfig(@SecurityObject Long clientId,
                                           FiscalCalendarConfigDTO fiscalCalendarConfig,
                                           SecurityContext user) {
        // Validation runs before the ownership check, so an invalid config for another client
        // reports validation errors first.
        List validationErrors =
                sharedFiscalCalendarValidationService.validateConfig(fiscalCalendarConfig);

        if (CollectionUtils.isNotEmpty(validationErrors)) {
            throw new FiscalCalendarValidationException(validationErrors);
        }

        // The config must name the same client as the secured client id; this stops a caller
        // permitted for one client from saving a config for another.
        if (!Objects.equals(clientId, fiscalCalendarConfig.getClientId())) {
            throw new IllegalArgumentException("Fiscal calendar config does not belong to client: " + clientId);
        }

        // The stored config is loaded before the save so it can be compared with the incoming one;
        // a null id means no config has been saved for this client yet.
        FiscalCalendarConfigDTO config =
                sharedFiscalCalendarDAO.getFiscalCalendarConfig(fiscalCalendarConfig.getClientId());
        boolean isCreatingCalendar = config.getId() == null;

        // A twelve-month calendar starting in January is handled without stored fiscal year rows,
        // so it is never generated and, on edit, its rows are deleted.
        boolean isTwelveMonthStructureWithStartMonthJanuary =
                FiscalCalendarStructure.TWELVE_MONTH == fiscalCalendarConfig.getCalendarStructure()
                        && FiscalCalendarStartMonth.JANUARY == fiscalCalendarConfig.getStartMonth();

        FiscalCalendarEvent event = isCreatingCalendar ?
                CREATED : EDITED;
        Long entityId = user.getEntityId();
        String eventComment = "Fiscal Calendar Config " + (isCreatingCalendar ? "Created" : "Edited");

        // The DAO returns the id of the saved config; it is copied into the incoming DTO so the
        // strategy and change log work with the persisted id.
        Long fiscalCalendarConfigId = sharedFiscalCalendarDAO.updateFiscalCalendarConfig(fiscalCalendarConfig);
        fiscalCalendarConfig.setId(fiscalCalendarConfigId);

        // On create, a history event is always written, even when nothing is generated.
        if (isCreatingCalendar) {
            addFiscalCalendarHistoryEvent(fiscalCalendarConfig.getClientId(), fiscalCalendarConfigId, event,
                    new Date(), eventComment, entityId, user);
            if (!isTwelveMonthStructureWithStartMonthJanuary) {
                generateFiscalCalendars(fiscalCalendarConfig);
            }
        } else {
            // A placeholder event id of 0 is used because the real event only exists once it is
            // known that something changed; each change gets the real id below.
            List<FiscalCalendarConfigChangeDTO> configChanges = getFiscalCalendarConfigChanges(config,
                    fiscalCalendarConfig, 0L);

            // An edit that changes none of the tracked fields writes no event and no change log,
            // and leaves the stored calendars as they are.
            if (CollectionUtils.isNotEmpty(configChanges)) {
                Long eventId = addFiscalCalendarHistoryEvent(fiscalCalendarConfig.getClientId(),
                        fiscalCalendarConfigId, event, new Date(), eventComment, entityId, user);
                configChanges.forEach(change -> change.setFiscalCalendarConfigEventId(eventId));

                sharedFiscalCalendarDAO.insertFiscalCalendarConfigChangeLog(configChanges);

                // After a change to a twelve-month January calendar, the stored rows are deleted;
                // any other result is fully rebuilt by generateFiscalCalendars, which deletes
                // before generating.
                if (isTwelveMonthStructureWithStartMonthJanuary) {
                    sharedFiscalCalendarDAO.deleteFiscalCalendars(fiscalCalendarConfig.getClientId());
                } else {
                    generateFiscalCalendars(fiscalCalendarConfig);
                }
            }
        }
        // The budget reset runs on every path, including an edit with no changes.
        sharedBudgetService.resetAllBudgetTemplatesAmount(fiscalCalendarConfig.getClientId(), 3L);

        return fiscalCalendarConfigId;
    }

    /**
     * Builds one change row per tracked field whose old and new values differ by Objects.equals;
     * the list is empty when nothing differs, and the caller uses that to skip logging.
     */
    protected List<FiscalCalendarConfigChangeDTO> getFiscalCalendarConfigChanges(
            FiscalCalendarConfigDTO oldConfig,
            FiscalCalendarConfigDTO newConfig, Long eventId) {
        List<FiscalCalendarConfigChangeDTO> configChanges = new ArrayList<>();
        // The client id for every change row comes from the stored config, not the incoming one;
        // updateFiscalCalendarConfig has already checked that the incoming config belongs to the
        // same client.
        Long clientId = oldConfig.getClientId();

        // Each value is stored as text: a null value becomes an empty string, so a field cleared
        // from structure TWELVE_MONTH to null is logged as its name to "".
        if (!Objects.equals(oldConfig.getCalendarStructure(), newConfig.getCalendarStructure())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    CALENDAR_STRUCTURE,
                    Optional.ofNullable(oldConfig.getCalendarStructure()).map(FiscalCalendarStructure::getName)
                            .orElse(""),
                    Optional.ofNullable(newConfig.getCalendarStructure()).map(FiscalCalendarStructure::getName)
                            .orElse(""),
                    clientId));
        }

        if (!Objects.equals(oldConfig.getStartMonth(), newConfig.getStartMonth())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    START_MONTH,
                    Optional.ofNullable(oldConfig.getStartMonth()).map(FiscalCalendarStartMonth::getName)
                            .orElse(""),
                    Optional.ofNullable(newConfig.getStartMonth()).map(FiscalCalendarStartMonth::getName)
                            .orElse(""),
                    clientId));
        }

        if (!Objects.equals(oldConfig.getEndOnDayOfWeek(), newConfig.getEndOnDayOfWeek())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    END_ON_DAY_OF_WEEK,
                    Optional.ofNullable(oldConfig.getEndOnDayOfWeek()).map(FiscalCalendarDayOfTheWeek::getName)
                            .orElse(""),
                    Optional.ofNullable(newConfig.getEndOnDayOfWeek()).map(FiscalCalendarDayOfTheWeek::getName)
                            .orElse(""),
                    clientId));
        }

        // Create dates are logged as epoch milliseconds; getUpdatedHistoryComment turns numeric
        // values back into dates when the history is read.
        if (!Objects.equals(oldConfig.getCreateDate(), newConfig.getCreateDate())) {
            String oldDate = oldConfig.getCreateDate() != null ?
                    String.valueOf(oldConfig.getCreateDate().getTime()) : "";
            String newDate = newConfig.getCreateDate() != null ?
                    String.valueOf(newConfig.getCreateDate().getTime()) : "";

            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    CREATE_DATE,
                    oldDate,
                    newDate,
                    clientId));
        }

        // The label, quarter distribution and year end occurrence are logged by description, while
        // structure, start month and end day are logged by name.
        if (!Objects.equals(oldConfig.getLabelBasedOn(), newConfig.getLabelBasedOn())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    LABEL_BASED_ON,
                    Optional.ofNullable(oldConfig.getLabelBasedOn()).map(FiscalCalendarLabel::getDescription)
                            .orElse(""),
                    Optional.ofNullable(newConfig.getLabelBasedOn()).map(FiscalCalendarLabel::getDescription)
                            .orElse(""),
                    clientId));
        }

        // The extra-week period is a Long and is logged as its decimal text.
        if (!Objects.equals(oldConfig.getPeriodExtraWeek(), newConfig.getPeriodExtraWeek())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    PERIOD_EXTRA_WEEK,
                    Optional.ofNullable(oldConfig.getPeriodExtraWeek()).map(Long::toString).orElse(""),
                    Optional.ofNullable(newConfig.getPeriodExtraWeek()).map(Long::toString).orElse(""),
                    clientId));
        }

        if (!Objects.equals(oldConfig.getQuarterDistribution(), newConfig.getQuarterDistribution())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    QUARTER_DISTRIBUTION,
                    Optional.ofNullable(oldConfig.getQuarterDistribution())
                            .map(FiscalCalendarQuarterDistribution::getDescription).orElse(""),
                    Optional.ofNullable(newConfig.getQuarterDistribution())
                            .map(FiscalCalendarQuarterDistribution::getDescription).orElse(""),
                    clientId));
        }

        if (!Objects.equals(oldConfig.getFiscalYearEndOccurrence(), newConfig.getFiscalYearEndOccurrence())) {
            configChanges.add(new FiscalCalendarConfigChangeDTO(
                    eventId,
                    FISCAL_YEAR_END_DETERMINATION,
                    Optional.ofNullable(oldConfig.getFiscalYearEndOccurrence())
                            .map(FiscalCalendarYearEndOccurrence::getDescription).orElse(""),
                    Optional.ofNullable(newConfig.getFiscalYearEndOccurrence())
                            .map(FiscalCalendarYearEndOccurrence::getDescription).orElse(""),
                    clientId));
        }

        return configChanges;
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_WRITE)
    public void deleteFiscalCalendarConfig(@SecurityObject Long clientId, SecurityContext user) {
        if (clientId == null) {
            throw new FiscalCalendarValidationException(EMPTY_CLIENT_ID);
        }

        // Only the config is deleted here; this method makes no history entry and does not touch
        // the stored fiscal year rows.
        sharedFiscalCalendarDAO.deleteFiscalCalendarConfig(clientId);
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_READ)
    public List<FiscalCalendarConfigEventDTO> getFiscalCalendarHistoryEvents(@SecurityObject Long clientId,
                                                                             SecurityContext user) {
        if (clientId == null) {
            throw new FiscalCalendarValidationException(EMPTY_CLIENT_ID);
        }
        // Events come back from the DAO without display text; the loop below fills in each event's
        // description and, for UPDATED events, its comment.
        List<FiscalCalendarConfigEventDTO> events =
                sharedFiscalCalendarDAO.getFiscalCalendarConfigHistoryEvents(clientId);
        for (FiscalCalendarConfigEventDTO event : events) {
            // UPDATED events describe a single field change, so the description names the field,
            // for example "<field name> Changed", and the comment shows the old and new values.
            if (event.getEventId() == UPDATED) {
                if (event.getChangeType() != null) {
                    event.setEventDescription(event.getChangeType().getFieldName() + " Changed");
                }
                String comment = getUpdatedHistoryComment(user, event);
                event.setEventComment(comment);
            } else if (event.getEventId() != null) {
                event.setEventDescription(event.getEventId().getDescription());
            }
        }

        return events;
    }

    private String getUpdatedHistoryComment(SecurityContext user, FiscalCalendarConfigEventDTO event) {
        if (event.getChangeType() != CREATE_DATE) {
            return "From %s to %s".formatted(defaultValueIfEmpty(event.getOldValue()),
                    defaultValueIfEmpty(event.getNewValue()));
        }

        // Create dates are shown in the viewing user's regional date format, not in the format
        // used when the change was logged.
        DateFormat dateFormat = new SimpleDateFormat(user.getRegionalFormatting().getJavaDateFormat());
        String oldDateValue = event.getOldValue();
        String newDateValue = event.getNewValue();

        // Only an all-digit value is read as milliseconds; any other value, including a negative
        // number (its minus sign is not a digit), is shown as stored.
        if (StringUtils.isNotEmpty(event.getOldValue()) && StringUtils.isNumeric(event.getOldValue())) {
            oldDateValue = dateFormat.format(new Date(Long.parseLong(event.getOldValue())));
        }

        if (StringUtils.isNotEmpty(event.getNewValue()) && StringUtils.isNumeric(event.getNewValue())) {
            newDateValue = dateFormat.format(new Date(Long.parseLong(event.getNewValue())));
        }

        return "From %s to %s".formatted(defaultValueIfEmpty(oldDateValue), defaultValueIfEmpty(newDateValue));
    }

    /**
     * Treats both null and the empty string as missing.
     */
    private String defaultValueIfEmpty(String value) {
        return StringUtils.isNotEmpty(value) ? value : "<none>";
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_WRITE)
    public Long addFiscalCalendarHistoryEvent(@SecurityObject Long clientId,
                                              Long fiscalCalendarConfigId,
                                              FiscalCalendarEvent event,
                                              Date eventDate,
                                              String eventComment,
                                              Long entityId,
                                              SecurityContext user) {
        // The DAO takes the client id last; the returned id is what updateFiscalCalendarConfig
        // puts on each change row.
        return sharedFiscalCalendarDAO.addFiscalCalendarConfigHistoryEvent(fiscalCalendarConfigId, event, eventDate,
                eventComment, entityId, clientId);
    }

    @SecurityCheck(type = SecurityType.FISCAL_CALENDAR_READ)
    public List<FiscalCalendarConfigPreviewDTO> getFiscalCalendarPreview(@SecurityObject Long clientId,
                                                                         FiscalCalendarConfigDTO fiscalCalendarConfig,
                                                                         Integer fiscalCalendarYear,
                                                                         SecurityContext user) {
        // The year check appends to the list returned by validateConfig, so that list must be
        // mutable.
        List validationErrors =
                sharedFiscalCalendarValidationService.validateConfig(fiscalCalendarConfig);
        // A missing year is reported together with any config errors in one exception, not as a
        // separate failure.
        if (fiscalCalendarYear == null) {
            validationErrors.add(EMPTY_FISCAL_CALENDAR_YEAR.toValidationError());
        }

        if (CollectionUtils.isNotEmpty(validationErrors)) {
            throw new FiscalCalendarValidationException(validationErrors);
        }

        // A preview is computed by the strategy and not saved; nothing is written to the DAO here.
        FiscalCalendarGenerationStrategy strategy =
                fiscalCalendarGenerationStrategyFactory.getFiscalCalendarGenerationStrategy(fiscalCalendarConfig);

        return strategy.getFiscalCalendarPreview(fiscalCalendarConfig, fiscalCalendarYear);
    }

    /**
     * Rebuilds all stored years for a config: it moves the create date back three years, sizes the
     * run from that date, deletes the client's existing rows and then generates.
     */
    private void generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig) {
        final int VALUE_OF_THREE_FISCAL_YEARS = 3;
        final int DEFAULT_EXTRA_YEARS = 3;
        int numberOfYearsToCreate = VALUE_OF_THREE_FISCAL_YEARS;
        // This call may replace the config's create date, so the year count below is based on the
        // moved date, not on the saved one.
        setCreateDateForPastYears(fiscalCalendarConfig, DEFAULT_EXTRA_YEARS);

        if (fiscalCalendarConfig.getCreateDate() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(fiscalCalendarConfig.getCreateDate());
            int currentYear = Year.now().getValue();
            // The year is read with the default time zone of java.util.Calendar.
            int yearDifference = currentYear - calendar.get(Calendar.YEAR);

            // A create date three years before the current year gives a difference of 3 and 6
            // years to create; a create date in the current or a later year keeps the default of
            // 3.
            if (yearDifference > 0) {
                numberOfYearsToCreate = yearDifference + 3;
            }
        }

        // Existing rows are deleted first, so the new set replaces them instead of being added
        // next to them.
        sharedFiscalCalendarDAO.deleteFiscalCalendars(fiscalCalendarConfig.getClientId());
        generateFiscalCalendars(fiscalCalendarConfig, numberOfYearsToCreate);
    }

    /**
     * Generates and saves the given number of years without deleting existing rows; callers that
     * need a clean rebuild delete the rows first.
     */
    public void generateFiscalCalendars(FiscalCalendarConfigDTO fiscalCalendarConfig, int numberOfYearsToCreate) {
        FiscalCalendarGenerationStrategy strategy =
                fiscalCalendarGenerationStrategyFactory.getFiscalCalendarGenerationStrategy(fiscalCalendarConfig);
        // The third argument is passed as false on this path.
        List<FiscalCalendarDTO> fiscalYears =
                strategy.generateFiscalCalendars(fiscalCalendarConfig, numberOfYearsToCreate, false);
        createFiscalCalendars(fiscalYears);
    }

    public void createFiscalCalendars(List<FiscalCalendarDTO> fiscalYears) {
        sharedFiscalCalendarDAO.createFiscalCalendars(fiscalYears);
    }

    /**
     * Reads the stored fiscal dates that cover the given date for the caller's current client.
     */
    public FiscalCalendarDatesDTO getFiscalCalendarByDate(SecurityContext securityContext, LocalDate currentDate) {
        return sharedFiscalCalendarDAO.getFiscalCalendarByDate(securityContext.getCurrentClientId(), currentDate);
    }

    public Date getFiscalCalendarMonthStartDate(SecurityContext securityContext, LocalDate currentDate) {
        FiscalCalendarDatesDTO fiscalCalendarDTO = sharedFiscalCalendarDAO
                .getFiscalCalendarByDate(securityContext.getCurrentClientId(), currentDate);

        // The DAO result is dereferenced, so this fails with a NullPointerException if the DAO
        // returns no row.
        return fiscalCalendarDTO.getCurrentFiscalMonthStart();
    }

    /**
     * Collects the accruals and budgets that use a fiscal structure, so a caller can show what a
     * config change would affect; this method has no security check.
     */
    public FiscalCalendarConfigChangeWarningDTO getAccrualsAndBudgetsWithFiscalStructures(Long clientId) {
        FiscalCalendarConfigChangeWarningDTO fiscalCalendarConfigChangeWarningDTO =
                new FiscalCalendarConfigChangeWarningDTO();
        fiscalCalendarConfigChangeWarningDTO
                .setAccrualFiscalStructure(sharedAccrualService.getAccrualsWithFiscalStructure(clientId));
        fiscalCalendarConfigChangeWarningDTO
                .setBudgetFiscalStructure(sharedBudgetService.getBudgetsWithFiscalStructure(clientId));

        return fiscalCalendarConfigChangeWarningDTO;
    }

    public FiscalCalendarStartMonth getFiscalCalendarStartMonth(SecurityContext securityContext) {
        FiscalCalendarConfigDTO config =
                sharedFiscalCalendarDAO.getFiscalCalendarConfig(securityContext.getCurrentClientId());

        // Falls back to JANUARY when no start month is stored, matching the default set in
        // getFiscalCalendarConfig.
        return Optional.ofNullable(config.getStartMonth()).orElse(FiscalCalendarStartMonth.JANUARY);
    }

    /**
     * True only when the client's feature flag is on and the stored structure is set and is not
     * TWELVE_MONTH; a missing structure counts as not applicable.
     */
    public boolean isFiscalStructureApplicable(SecurityContext securityContext,
                                               ClientConfig clientConfig) {
        boolean isFiscalCalendarFeatureEnabled =
                sharedCustomConfigService.getConfigBoolean(securityContext.getCurrentClientId(), clientConfig);
        FiscalCalendarStructure fiscalCalendarStructure = getFiscalCalendarStructure(securityContext);
        boolean isAlternativeStructure = fiscalCalendarStructure != null
                && fiscalCalendarStructure != FiscalCalendarStructure.TWELVE_MONTH;

        if (isFiscalCalendarFeatureEnabled && isAlternativeStructure) {
            return true;
        }

        return false;
    }

    public List<FiscalCalendarConfigDTO> getFiscalCalendarConfigs(LocalDate currentDate, boolean isPastYear) {
        // Passes both arguments straight to the DAO, with no client filter and no security check.
        return sharedFiscalCalendarDAO.getFiscalCalendarConfigs(currentDate, isPastYear);
    }

    /**
     * At least one id must be given; when both are given the accrual path wins, and the budget id
     * itself is never read beyond this check.
     */
    public LocalDate getFiscalCalendarEndDate(LocalDate calendarDate, Long accrualId, Long budgetId,
                                              SecurityContext user) {
        if (accrualId == null && budgetId == null) {
            throw new FiscalCalendarValidationException(ACCRUAL_OR_BUDGET_ID_MUST_BE_PROVIDED);
        }

        if (accrualId != null) {
            return getFiscalCalendarEndDateForAccrual(calendarDate, accrualId, user);
        }

        return getFiscalCalendarEndDateForBudget(calendarDate, user);
    }

    public LocalDate getFiscalCalendarDateSpanEndDate(SecurityContext user,
                                                      LocalDate calendarStartDate,
                                                      DateSpanFrequencyOption dateSpanFrequency) {
        // All four spans come from one lookup of the fiscal dates covering the start date.
        FiscalCalendarDatesDTO fiscalCalendarDates = getFiscalCalendarByDate(user, calendarStartDate);

        return switch (dateSpanFrequency) {
            case ANNUAL -> getLocalDateFromDate(fiscalCalendarDates.getCurrentFiscalYearEnd());
            case QUARTERLY -> getLocalDateFromDate(fiscalCalendarDates.getCurrentFiscalQuarterEnd());
            // A half-year span ends at the end of the next fiscal quarter, that is two quarters
            // from the current one.
            case SEMIANNUAL -> getLocalDateFromDate(fiscalCalendarDates.getNextFiscalQuarterEnd());
            case MONTHLY -> getLocalDateFromDate(fiscalCalendarDates.getCurrentFiscalMonthEnd());
            // Any frequency other than the four above is rejected.
            default -> throw new IllegalArgumentException("Date span frequency is not supported: " + dateSpanFrequency);
        };
    }

    /**
     * Finds where an accrual's period ends in the fiscal calendar, generating more years if no
     * stored row covers the date.
     */
    private LocalDate getFiscalCalendarEndDateForAccrual(LocalDate calendarDate, Long accrualId,
                                                         SecurityContext user) {
        AccrualOverviewDTO accrualOverview = sharedAccrualService.getAccrualOverview(accrualId, user);
        AccrualDTO accrual = accrualOverview.getAccrual();
        AccrualType accrualType = accrual.getPeriodType();
        // A CUSTOM accrual has no fixed span, so it has no end date and null is returned.
        if (AccrualType.CUSTOM.equals(accrualType)) {
            return null;
        }

        LocalDate endDate = getFiscalCalendarDateSpanEndDate(user, calendarDate, accrualType.getDateSpanFrequency());

        // A null end date means no stored year row gives the requested end; only then are more
        // years considered.
        if (endDate != null) {
            return endDate;
        }

        FiscalCalendarConfigDTO configCalendarConfigDTO = getFiscalCalendarConfig(accrual.getClientId(), user);

        // A default twelve-month January config has no stored rows, so the end is the same day a
        // year later rather than a calendar lookup.
        if (isDefaultCalendarMonth(configCalendarConfigDTO)) {
            return calendarDate.plusYears(1);
        } else {
            // Any other config gets three more years from the DAO's next create date, and the
            // lookup is then repeated once; it can still return null if the new years do not cover
            // the date.
            generateExtraYears(configCalendarConfigDTO);
        }

        return getFiscalCalendarDateSpanEndDate(user, calendarDate, accrualType.getDateSpanFrequency());
    }

    /**
     * Finds the end of the budget year that starts on the given date.
     */
    private LocalDate getFiscalCalendarEndDateForBudget(LocalDate calendarDate, SecurityContext user) {
        FiscalCalendarConfigDTO fiscalCalendarConfig = getFiscalCalendarConfig(user.getCurrentClientId(), user);

        if (fiscalCalendarConfig.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH) {
            // For twelve-month calendars the year ends the day before the same date a year later;
            // a start on the first of March yields the last day of February a year later, and
            // LocalDate keeps leap days valid.
            calendarDate = calendarDate.minusDays(1).plusYears(1);
        } else {
            Date endDate = getFiscalCalendarByDate(user, calendarDate).getCurrentFiscalYearEnd();

            // A missing year end means no stored row covers the date; years are generated up to it
            // and the lookup is done again.
            if (endDate == null) {
                generateFiscalCalendarByDate(fiscalCalendarConfig, CLDateUtils.asDate(calendarDate));
                endDate = getFiscalCalendarByDate(user, calendarDate).getCurrentFiscalYearEnd();
            }

            return getLocalDateFromDate(endDate);
        }
        return calendarDate;
    }

    /**
     * Continues generation from the create date the DAO gives for the next year, adding three
     * years without deleting the existing ones; it overwrites the create date of the config passed
     * in.
     */
    private void generateExtraYears(FiscalCalendarConfigDTO configCalendarConfigDTO) {
        Date createDate = sharedFiscalCalendarDAO.getNextFiscalCalendarCreateDate(configCalendarConfigDTO.getClientId());
        configCalendarConfigDTO.setCreateDate(createDate);
        generateFiscalCalendars(configCalendarConfigDTO, 3);
    }

    /**
     * True only for a TWELVE_MONTH structure that starts in JANUARY.
     */
    private boolean isDefaultCalendarMonth(FiscalCalendarConfigDTO configCalendarConfigDTO) {
        if (configCalendarConfigDTO.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH
                && configCalendarConfigDTO.getStartMonth() == FiscalCalendarStartMonth.JANUARY) {
            return true;
        }
        return false;
    }

    /**
     * The reverse case of isDefaultCalendarMonth for the start month: twelve-month structure with
     * any start month other than JANUARY, including a null month.
     */
    public boolean isTwelveMonthNonJanuary(SecurityContext securityContext) {
        FiscalCalendarConfigDTO configCalendarConfigDTO =
                getFiscalCalendarConfig(securityContext.getCurrentClientId(), securityContext);

        if (configCalendarConfigDTO.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH
                && configCalendarConfigDTO.getStartMonth() != FiscalCalendarStartMonth.JANUARY) {
            return true;
        }

        return false;
    }

    /**
     * Uses the system default time zone, so the day seen can differ from the stored instant's day
     * in other zones; null stays null.
     */
    private LocalDate getLocalDateFromDate(Date date) {
        return date != null ? date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() : null;
    }

    /**
     * Passes through to the DAO with no security check.
     */
    public boolean isFiscalStructureAppliedAndEdited(Long objectId,
                                                     Long clientId,
                                                     String dataClassId) {
        return sharedFiscalCalendarDAO.isFiscalStructureAppliedAndEdited(objectId, clientId, dataClassId);
    }

    /**
     * Returns the DAO's value as a primitive int, so a null from the DAO would fail on unboxing.
     */
    public int getLastFiscalYear(Long clientId) {
        return sharedFiscalCalendarDAO.getLastFiscalYear(clientId);
    }

    /**
     * Shifts the year by one before the lookup when the label is based on the end of the fiscal
     * year and either the start month is not JANUARY or the year starts in JANUARY with a December
     * create date; year 5 then checks stored year 6.
     */
    public boolean isFiscalCalendarYearExists(int year, FiscalCalendarConfigDTO fiscalCalendarConfig) {
        boolean addExtraYear = fiscalCalendarConfig.getStartMonth() != JANUARY && fiscalCalendarConfig.getLabelBasedOn() == END_OF_FISCAL_YEAR;
        LocalDate createDate = getLocalDateFromDate(fiscalCalendarConfig.getCreateDate());
        boolean isStartMonthAndCreateDateMonthDifferent =
                fiscalCalendarConfig.getStartMonth() == JANUARY && fiscalCalendarConfig.getLabelBasedOn() == END_OF_FISCAL_YEAR
                        && createDate != null && createDate.getMonth() == Month.DECEMBER;

        if (addExtraYear || isStartMonthAndCreateDateMonthDifferent) {
            year++;
        }

        return sharedFiscalCalendarDAO.isFiscalCalendarYearExists(year, fiscalCalendarConfig.getClientId());
    }

    /**
     * Sets the create date a number of years before the config's current create date, or before
     * the current year when none is set, using today's month to decide which fiscal year is in
     * progress.
     */
    public void setCreateDateForPastYears(FiscalCalendarConfigDTO configCalendarConfigDTO, int pastYearsToCreate) {
        Date createDate = configCalendarConfigDTO.getCreateDate();
        int year = createDate != null ? createDate
                .toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDate().getYear() : Year.now().getValue();
        int currentMonth = LocalDate.now().getMonth().getValue();

        setCreateDateForPastYears(configCalendarConfigDTO, pastYearsToCreate, year, currentMonth);
    }

    /**
     * The overload takes the year and month explicitly, so the date logic can be checked without
     * depending on today's date.
     */
    protected void setCreateDateForPastYears(FiscalCalendarConfigDTO configCalendarConfigDTO, int pastYearsToCreate,
                                             int year, int currentMonth) {
        year = year - pastYearsToCreate;
        // The start month must be set; it is dereferenced here for every structure.
        int fiscalCalendarMonth = configCalendarConfigDTO.getStartMonth().getMonthNumber();

        // A twelve-month January calendar keeps its create date, since nothing below sets one for
        // it.
        if (configCalendarConfigDTO.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH) {
            if (configCalendarConfigDTO.getStartMonth() != FiscalCalendarStartMonth.JANUARY) {
                // With 3 past years, base year Y, start month 7 and current month 4, the fiscal
                // year in progress began the previous July, so the create date becomes the first
                // of July of Y minus 4.
                if (currentMonth < fiscalCalendarMonth) {
                    year -= 1;
                }

                Date createDate = CLDateUtils.asDate(LocalDate.of(year, Month.of(fiscalCalendarMonth), 1));
                configCalendarConfigDTO.setCreateDate(createDate);
            }
        } else {
            // For other structures labelled by year end, a current month before the start month
            // shifts the year forward one, matching how those years are labelled.
            if (configCalendarConfigDTO.getLabelBasedOn() == END_OF_FISCAL_YEAR && currentMonth < fiscalCalendarMonth) {
                year++;
            }

            // The create date becomes the start date of the first period in that year's preview;
            // an empty preview leaves the create date unchanged.
            List<FiscalCalendarConfigPreviewDTO> preview = getPreviewList(configCalendarConfigDTO, year);

            if (CollectionUtils.isNotEmpty(preview)) {
                Date startDate = preview.get(0).getStartDate();
                configCalendarConfigDTO.setCreateDate(startDate);
            }
        }
    }

    /**
     * Uses the same strategy choice as generation, so the preview matches what would be generated
     * for that year.
     */
    public List<FiscalCalendarConfigPreviewDTO> getPreviewList(FiscalCalendarConfigDTO configCalendarConfigDTO,
                                                               int year) {
        FiscalCalendarGenerationStrategy strategy =
                fiscalCalendarGenerationStrategyFactory.getFiscalCalendarGenerationStrategy(configCalendarConfigDTO);

        return strategy
                .getFiscalCalendarPreview(configCalendarConfigDTO, year);
    }

    /**
     * Generates enough years for a stored row to cover the given date; the config's create date
     * may be rewritten along the way.
     */
    public void generateFiscalCalendarByDate(FiscalCalendarConfigDTO fiscalCalendarConfig, Date date) {
        LocalDate startDate = date.toInstant()
                .atZone(ZoneId.systemDefault()).toLocalDate();
        // For twelve-month non-January configs this call also writes a new create date into the
        // config.
        LocalDate createDate = getFiscalConfigCreateDate(fiscalCalendarConfig);

        int year = startDate.getYear();
        // With a year-end label, a date in a month before the create date's month belongs to the
        // fiscal year that started in the previous calendar year.
        if (fiscalCalendarConfig.getLabelBasedOn() == END_OF_FISCAL_YEAR && startDate.getMonthValue() < createDate.getMonthValue()) {
            year--;
        }

        // A past date sizes the run back from the current year, which moves the create date
        // earlier; a date that is today or later counts years from the create date to the date's
        // own calendar year, so a create date in year Y and a date in Y plus 2 gives 3 years.
        if (LocalDate.now().isAfter(startDate)) {
            int yearsToCreate = getYearsToCreateFiscalCalendar(fiscalCalendarConfig, year);
            generateFiscalCalendars(fiscalCalendarConfig, yearsToCreate);
        } else {
            int yearsToCreate = startDate.getYear() - createDate.getYear() + 1;
            generateFiscalCalendars(fiscalCalendarConfig, yearsToCreate);
        }
    }

    /**
     * Returns the config's effective create date; a twelve-month non-January config recomputes it
     * from today and stores it back into the config.
     */
    public LocalDate getFiscalConfigCreateDate(FiscalCalendarConfigDTO fiscalCalendarConfig) {
        LocalDate createDate;

        if (fiscalCalendarConfig.getCalendarStructure() == FiscalCalendarStructure.TWELVE_MONTH
                && fiscalCalendarConfig.getStartMonth() != FiscalCalendarStartMonth.JANUARY) {
            int year = Year.now().getValue();
            int currentMonth = LocalDate.now().getMonth().getValue();
            int monthNumber = fiscalCalendarConfig.getStartMonth().getMonthNumber();

            // With start month 10 and current month 3 the fiscal year began last October, so the
            // create date is the first of October of the previous year.
            if (currentMonth < monthNumber) {
                year = year - 1;
            }

            createDate = LocalDate.of(year, Month.of(monthNumber), 1);
            fiscalCalendarConfig.setCreateDate(CLDateUtils.asDate(createDate));
        } else {
            // Every other config must already have a create date; it is dereferenced here.
            createDate = fiscalCalendarConfig.getCreateDate()
                    .toInstant()
                    .atZone(ZoneId.systemDefault()).toLocalDate();
        }

        return createDate;
    }

    /**
     * Moves the create date back far enough to include the given year, then counts the years from
     * that create date through the current year.
     */
    public int getYearsToCreateFiscalCalendar(FiscalCalendarConfigDTO fiscalCalendarConfig, int year) {
        LocalDate createDate = getFiscalConfigCreateDate(fiscalCalendarConfig);
        // A create date in year Y and a target year of Y minus 2 gives 3 past years, one more than
        // the gap because of EXTRA_YEAR.
        setCreateDateForPastYears(fiscalCalendarConfig, createDate.getYear() - year + EXTRA_YEAR);
        int currentYear = LocalDate.now().getYear();
        // Re-reads the create date that setCreateDateForPastYears just wrote; if it moved to Y
        // minus 3 while the current year is Y, 4 years are returned.
        int createDateYear =
                fiscalCalendarConfig.getCreateDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                        .getYear();
        return currentYear - createDateYear + 1;
    }

    /**
     * Saves a twelve-month January config labelled by fiscal year end through the normal save
     * path, so it is validated, logged as created and triggers the budget reset, but no calendar
     * rows are generated.
     */
    public void createDefaultFiscalCalendarConfig(Long clientId, SecurityContext user) {
        FiscalCalendarConfigDTO fiscalCalendarConfigDTO = new FiscalCalendarConfigBuilder()
                .withCalendarStructure(FiscalCalendarStructure.TWELVE_MONTH)
                .withStartMonth(FiscalCalendarStartMonth.JANUARY)
                .withLabelBasedOn(FiscalCalendarLabel.END_OF_FISCAL_YEAR)
                .withClientId(clientId).build();

        updateFiscalCalendarConfig(clientId, fiscalCalendarConfigDTO, user);
    }

    // Bodies for the SharedFiscalCalendarService$AjcClosure classes: each runs the method it is named after.
    static final List<FiscalCalendarDTO> getFiscalCalendars_aroundBody0(SharedFiscalCalendarService ajc$this, Long clientId, Long fiscalYear, SecurityContext user, JoinPoint thisJoinPoint) {
        // Forwards to the matching public method with the same arguments; the join point parameter
        // is not passed on.
        return ajc$this.getFiscalCalendars(clientId, fiscalYear, user);
    }

    static final List<FiscalCalendarDateRangeDTO> getFiscalCalendarDatesForBudgetPeriods_aroundBody2(SharedFiscalCalendarService ajc$this, Long clientId, Date fiscalDate, BudgetPeriod period, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarDatesForBudgetPeriods(clientId, fiscalDate, period, user);
    }

    static final FiscalCalendarConfigDTO getFiscalCalendarConfig_aroundBody4(SharedFiscalCalendarService ajc$this, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarConfig(clientId, user);
    }

    static final FiscalCalendarStructure getFiscalCalendarStructure_aroundBody6(SharedFiscalCalendarService ajc$this, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarStructure(user);
    }

    /**
     * Two bodies forward to updateFiscalCalendarConfig with the same three arguments, so both
     * reach the same save logic.
     */
    static final Long updateFiscalCalendarConfig_aroundBody8(SharedFiscalCalendarService ajc$this, Long clientId, FiscalCalendarConfigDTO fiscalCalendarConfig, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.updateFiscalCalendarConfig(clientId, fiscalCalendarConfig, user);
    }

    static final Long updateFiscalCalendarConfig_aroundBody10(SharedFiscalCalendarService ajc$this, Long clientId, FiscalCalendarConfigDTO fiscalCalendarConfig, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.updateFiscalCalendarConfig(clientId, fiscalCalendarConfig, user);
    }

    static final void deleteFiscalCalendarConfig_aroundBody12(SharedFiscalCalendarService ajc$this, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.deleteFiscalCalendarConfig(clientId, user);
    }

    static final List<FiscalCalendarConfigEventDTO> getFiscalCalendarHistoryEvents_aroundBody14(SharedFiscalCalendarService ajc$this, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarHistoryEvents(clientId, user);
    }

    static final Long addFiscalCalendarHistoryEvent_aroundBody16(SharedFiscalCalendarService ajc$this, Long clientId, Long fiscalCalendarConfigId, FiscalCalendarEvent event, Date eventDate, String eventComment, Long entityId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.addFiscalCalendarHistoryEvent(clientId, fiscalCalendarConfigId, event, eventDate, eventComment, entityId, user);
    }

    static final List<FiscalCalendarConfigPreviewDTO> getFiscalCalendarPreview_aroundBody18(SharedFiscalCalendarService ajc$this, Long clientId, FiscalCalendarConfigDTO fiscalCalendarConfig, Integer fiscalCalendarYear, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarPreview(clientId, fiscalCalendarConfig, fiscalCalendarYear, user);
    }

    /**
     * Targets the public two-argument generateFiscalCalendars; the private one-argument overload
     * has no body here.
     */
    static final void generateFiscalCalendars_aroundBody20(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO fiscalCalendarConfig, int numberOfYearsToCreate, JoinPoint thisJoinPoint) {
        ajc$this.generateFiscalCalendars(fiscalCalendarConfig, numberOfYearsToCreate);
    }

    static final void createFiscalCalendars_aroundBody22(SharedFiscalCalendarService ajc$this, List<FiscalCalendarDTO> fiscalYears, JoinPoint thisJoinPoint) {
        ajc$this.createFiscalCalendars(fiscalYears);
    }

    static final FiscalCalendarDatesDTO getFiscalCalendarByDate_aroundBody24(SharedFiscalCalendarService ajc$this, SecurityContext securityContext, LocalDate currentDate, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarByDate(securityContext, currentDate);
    }

    static final Date getFiscalCalendarMonthStartDate_aroundBody26(SharedFiscalCalendarService ajc$this, SecurityContext securityContext, LocalDate currentDate, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarMonthStartDate(securityContext, currentDate);
    }

    static final FiscalCalendarConfigChangeWarningDTO getAccrualsAndBudgetsWithFiscalStructures_aroundBody28(SharedFiscalCalendarService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getAccrualsAndBudgetsWithFiscalStructures(clientId);
    }

    static final FiscalCalendarStartMonth getFiscalCalendarStartMonth_aroundBody30(SharedFiscalCalendarService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarStartMonth(securityContext);
    }

    static final boolean isFiscalStructureApplicable_aroundBody32(SharedFiscalCalendarService ajc$this, SecurityContext securityContext, ClientConfig clientConfig, JoinPoint thisJoinPoint) {
        return ajc$this.isFiscalStructureApplicable(securityContext, clientConfig);
    }

    static final List<FiscalCalendarConfigDTO> getFiscalCalendarConfigs_aroundBody34(SharedFiscalCalendarService ajc$this, LocalDate currentDate, boolean isPastYear, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarConfigs(currentDate, isPastYear);
    }

    static final LocalDate getFiscalCalendarEndDate_aroundBody36(SharedFiscalCalendarService ajc$this, LocalDate calendarDate, Long accrualId, Long budgetId, SecurityContext user, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarEndDate(calendarDate, accrualId, budgetId, user);
    }

    static final LocalDate getFiscalCalendarDateSpanEndDate_aroundBody38(SharedFiscalCalendarService ajc$this, SecurityContext user, LocalDate calendarStartDate, DateSpanFrequencyOption dateSpanFrequency, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalCalendarDateSpanEndDate(user, calendarStartDate, dateSpanFrequency);
    }

    static final boolean isTwelveMonthNonJanuary_aroundBody40(SharedFiscalCalendarService ajc$this, SecurityContext securityContext, JoinPoint thisJoinPoint) {
        return ajc$this.isTwelveMonthNonJanuary(securityContext);
    }

    static final boolean isFiscalStructureAppliedAndEdited_aroundBody42(SharedFiscalCalendarService ajc$this, Long objectId, Long clientId, String dataClassId, JoinPoint thisJoinPoint) {
        return ajc$this.isFiscalStructureAppliedAndEdited(objectId, clientId, dataClassId);
    }

    static final int getLastFiscalYear_aroundBody44(SharedFiscalCalendarService ajc$this, Long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getLastFiscalYear(clientId);
    }

    static final boolean isFiscalCalendarYearExists_aroundBody46(SharedFiscalCalendarService ajc$this, int year, FiscalCalendarConfigDTO fiscalCalendarConfig, JoinPoint thisJoinPoint) {
        return ajc$this.isFiscalCalendarYearExists(year, fiscalCalendarConfig);
    }

    /**
     * Targets the two-argument public overload, which reads today's month before delegating to the
     * protected overload.
     */
    static final void setCreateDateForPastYears_aroundBody48(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO configCalendarConfigDTO, int pastYearsToCreate, JoinPoint thisJoinPoint) {
        ajc$this.setCreateDateForPastYears(configCalendarConfigDTO, pastYearsToCreate);
    }

    static final List<FiscalCalendarConfigPreviewDTO> getPreviewList_aroundBody50(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO configCalendarConfigDTO, int year, JoinPoint thisJoinPoint) {
        return ajc$this.getPreviewList(configCalendarConfigDTO, year);
    }

    static final void generateFiscalCalendarByDate_aroundBody52(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO fiscalCalendarConfig, Date date, JoinPoint thisJoinPoint) {
        ajc$this.generateFiscalCalendarByDate(fiscalCalendarConfig, date);
    }

    static final LocalDate getFiscalConfigCreateDate_aroundBody54(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO fiscalCalendarConfig, JoinPoint thisJoinPoint) {
        return ajc$this.getFiscalConfigCreateDate(fiscalCalendarConfig);
    }

    static final int getYearsToCreateFiscalCalendar_aroundBody56(SharedFiscalCalendarService ajc$this, FiscalCalendarConfigDTO fiscalCalendarConfig, int year, JoinPoint thisJoinPoint) {
        return ajc$this.getYearsToCreateFiscalCalendar(fiscalCalendarConfig, year);
    }

    /**
     * Forwards to the default config save, which in turn runs updateFiscalCalendarConfig.
     */
    static final void createDefaultFiscalCalendarConfig_aroundBody58(SharedFiscalCalendarService ajc$this, Long clientId, SecurityContext user, JoinPoint thisJoinPoint) {
        ajc$this.createDefaultFiscalCalendarConfig(clientId, user);
    }
}
