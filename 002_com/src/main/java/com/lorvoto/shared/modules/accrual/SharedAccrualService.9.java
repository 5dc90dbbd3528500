package com.lorvoto.shared.modules.accrual;

import com.garvonia.lp.currency.ExchangeRate;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualImportMatterDetailsDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionModelDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualRecurrenceConfigDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SharedAccrualService {

    private static final Logger log = LoggerFactory.getLogger(SharedAccrualService.class);

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedSecurityService sharedSecurityService;

    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    /// <summary>
    /// Updates the status of the law firm offices selected for the given accrual period,
    /// then queues a search update and records the given history event
    /// </summary>
    /// <param name="massActionModels"></param>
    /// <param name="context"></param>
    /// <param name="statusType"></param>
    /// <param name="eventType"></param>
    /// <param name="accrualPeriodId"></param>
    private void _lambda$108(List<AccrualMassActionModelDTO> massActionModels, SecurityContext context, AccrualLawFirmStatusType statusType, EventType eventType,
                             Long accrualPeriodId) {

        // The DAO update is called once for every AccrualLawFirmStatusType value, passing that
        // value along with the target statusType. The id list is rebuilt on each pass and always
        // holds the same ids.
        Stream.of(AccrualLawFirmStatusType.values()).forEach(status -> {

            // Only mass action models belonging to this accrual period are included; models for
            // other periods are left for their own call.
            List<Long> accrualPeriodLawFirmIds = massActionModels.stream()
                    .filter(lawFirm -> lawFirm.getAccrualPeriodId().equals(accrualPeriodId))
                    .map(AccrualMassActionModelDTO::getLawfirmOfficeId).collect(Collectors.toList());
            this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualPeriodLawFirmIds, context.getCurrentClientId(), status, statusType);
        });

        // The accrual id is resolved from the period because the history event is recorded against
        // both.
        Long accrualId = this.sharedAccrualDAO.getAccrualId(accrualPeriodId, context.getCurrentClientId());
        this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        this.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, new Date(), context);
    }

    /// <summary>
    /// Retrieve the overview dto for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final AccrualOverviewDTO getAccrualOverview_aroundBody0(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // A null id is rejected before any DAO call, so no partial overview is ever built.
        if(accrualId == null) {
            throw new IllegalArgumentException("Accrual ID was null.");
        }

        AccrualOverviewDTO overviewDTO = service.sharedAccrualDAO.getAccrualOverview(accrualId, user.getCurrentClientId());
        overviewDTO.getAccrual().setRecurrenceConfig(service.getAccrualRecurrenceConfig(accrualId, user));

        List<AccrualPeriodDTO> periods = service.getAccrualPeriods(accrualId, user);

        periods.forEach(period -> service._lambda$0(overviewDTO, user, period));

        overviewDTO.setPeriods(periods);

        // A null period id asks for the offices of every period, keyed by period id.
        overviewDTO.setAccrualLawfirmOfficesMap(service.getAccrualAssignedLawfirmOffices(overviewDTO.getAccrual().getId(), null, user));

        overviewDTO.setConfig(service.getAccrualConfigOverview(accrualId, user));

        // Get the accrual column row for an accrual
        overviewDTO.getAccrual().setAccrualColumns(service.getAccrualColumns(accrualId, user));

        // get the current fiscal calendar structure of an accrual
        boolean isCustomAccrualType = overviewDTO.getAccrual().getPeriodType() == AccrualType.CUSTOM;

        // Custom accrual types never get the calendar structure, even when the client config
        // allows fiscal calendar options.
        overviewDTO.setCalendarStructureApplicable(service.sharedFiscalCalendarService.isFiscalStructureApplicable(user, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS) && !isCustomAccrualType);

        overviewDTO.setFiscalStructureAppliedAndFiscalCalEdited(service.sharedFiscalCalendarService.isFiscalStructureAppliedAndEdited(accrualId, user.getCurrentClientId(), DataClass.ACCRUL.getCode()));
        return overviewDTO;
    }

    /// <summary>
    /// Returns a map with formatted amounts for the given accrual period
    /// </summary>
    /// <param name="accrualPeriodId"></param>
    /// <param name="amount"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<String, String> formatMoneyForAccrualPeriod_aroundBody2(SharedAccrualService service, Long accrualPeriodId, BigDecimal amount, SecurityContext user, JoinPoint point) {

        ExchangeRate accrualPeriodToPreferredCurrencyExchangeRate = service.sharedCurrencyService.getExchangeRate(DataClass.ACCRUL.getCode(), accrualPeriodId, user.getPreferredCurrencyCode());
        return service.formatAmount(accrualPeriodToPreferredCurrencyExchangeRate, amount, user);
    }

    /// <summary>
    /// Returns a map with formatted amounts for the given accrual period entry
    /// </summary>
    /// <param name="accrualPeriodEntryId"></param>
    /// <param name="amount"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<String, String> formatMoneyForAccrualPeriodEntry_aroundBody4(SharedAccrualService service, Long accrualPeriodEntryId, BigDecimal amount, SecurityContext user, JoinPoint point) {

        ExchangeRate accrualPeriodEntryToPreferredCurrencyExchangeRate = service.sharedCurrencyService.getExchangeRate(DataClass.ACCENT.getCode(), accrualPeriodEntryId, user.getPreferredCurrencyCode());
        return service.formatAmount(accrualPeriodEntryToPreferredCurrencyExchangeRate, amount, user);
    }

    /// <summary>
    /// Performs a batch currency retrieval / conversion for accrual period entries, including formatting
    /// </summary>
    /// <param name="accrualPeriodEntries"></param>
    /// <param name="user"></param>
    static final void batchFormatMoneyForAccrualPeriodEntry_aroundBody6(SharedAccrualService service, List<AccrualPeriodEntryDTO> accrualPeriodEntries, SecurityContext user, JoinPoint point) {

        Map<String, ExchangeRate> exchangeRateCache = new HashMap<>();
        for(AccrualPeriodEntryDTO accrualPeriodEntryDTO : accrualPeriodEntries) {

            // Entries without a currency show a formatted zero in USD, and their own amount is
            // ignored.
            if(accrualPeriodEntryDTO.getCurrencyId() == null) {

                accrualPeriodEntryDTO.setFormattedAmount(service.formatAmount(ExchangeRate.getInstance(
                        "USD"), BigDecimal.ZERO, user));
                continue;
            }
            // Each currency id is looked up once per batch. For example, 100 entries in 2
            // currencies cost 2 lookups. If the lookup returns null, nothing is cached, and the
            // lookup runs again for the next entry with that currency.
            exchangeRateCache.computeIfAbsent(accrualPeriodEntryDTO.getCurrencyId(), currency -> service._lambda$1(accrualPeriodEntryDTO, user, currency));
            accrualPeriodEntryDTO.setFormattedAmount(service.formatAmount(exchangeRateCache.get(accrualPeriodEntryDTO.getCurrencyId()), accrualPeriodEntryDTO.getAmount(), user));
        }
    }

    /// <summary>
    /// Retrieves a list of accrual periods of the accrual with the given id
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final List<AccrualPeriodDTO> getAccrualPeriods_aroundBody8(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        List<AccrualPeriodDTO> accrualPeriods = service.sharedAccrualDAO.getAccrualPeriods(accrualId, user.getCurrentClientId());
        // Sorts the DAO's list in place by ascending period id, so that list must be mutable.
        accrualPeriods.sort(Comparator.comparing(AccrualPeriodDTO::getAccrualPeriodId));

        // A single Calendar in the default time zone is reused for every period. A period with a
        // null end date makes setTime throw and fails the whole call.
        Calendar calendar = Calendar.getInstance();
        for(AccrualPeriodDTO period : accrualPeriods) {

            // first, start from the end date of the accrual period
            calendar.setTime(period.getEndDate());
            // then, add 1
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            // then, save the next start date.
            period.setNextPeriodStartDate(calendar.getTime());
        }

        return  accrualPeriods;
    }

    /// <summary>
    /// Retrieves the accrual recurrence configuration for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final AccrualRecurrenceConfigDTO getAccrualRecurrenceConfig_aroundBody10(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        // Returns null rather than an empty config when none exists. This costs two DAO calls when
        // one does exist.
        return service.hasAccrualRecurrenceConfig(accrualId, user) ? service.sharedAccrualDAO.getAccrualRecurrenceConfig(accrualId, user.getCurrentClientId()) : null;
    }

    /// <summary>
    /// Updates the recurrence info picked for a accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="config"></param>
    /// <param name="user"></param>
    static final void updateAccrualRecurrenceConfig_aroundBody12(SharedAccrualService service, Long accrualId, AccrualRecurrenceConfigDTO config, SecurityContext user, JoinPoint point) {

        // Passing null removes any stored recurrence config instead of leaving it unchanged.
        if(config == null) {

            log.info("No recurrence config provided for accrual {}", accrualId);
            service.deleteAccrualRecurrenceConfig(accrualId, user);
        } else {

            // The accrualId argument always overrides any id already set on the DTO.
            config.setAccrualId(accrualId);

            // A client id already present on the config is kept; only a missing one falls back to
            // the current client.
            if(config.getClientId() == null) {

                config.setClientId(user.getCurrentClientId());
            }
            service.sharedAccrualDAO.updateAccrualRecurrenceConfig(config);
        }
    }

    /// <summary>
    /// Deletes the accrual recurrence configuration for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    static final void deleteAccrualRecurrenceConfig_aroundBody14(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        service.sharedAccrualDAO.deleteAccrualRecurrenceConfig(accrualId, user.getCurrentClientId());
    }

    /// <summary>
    /// Checks if a recurrence configuration exists for the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <returns></returns>
    static final boolean hasAccrualRecurrenceConfig_aroundBody16(SharedAccrualService service, Long accrualId, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.hasAccrualRecurrenceConfig(accrualId, user.getCurrentClientId());
    }

    /// <summary>
    /// Retrieves a list of recurring periods that need to be added
    /// </summary>
    /// <returns></returns>
    static final List<AccrualPeriodDTO> getAccrualRecurrencePeriodsToAdd_aroundBody18(SharedAccrualService service, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualRecurrencePeriodsToAdd();
    }

    static final Long getAccrualId_aroundBody20(SharedAccrualService service, Long accrualPeriodId, Long clientId, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualId(accrualPeriodId, clientId);
    }

    static final String getAccrualName_aroundBody22(SharedAccrualService service, Long accrualId, Long clientId, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualName(accrualId, clientId);
    }

    static final List<AccrualImportMatterDetailsDTO> getAccrualImportMatterDetails_aroundBody24(SharedAccrualService service, Long accrualPeriodId, Long lawfirmOfficeId, List<? extends AccrualPeriodEntryDTO> entries, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualImportMatterDetails(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeId, entries);
    }

    static final void importEntries_aroundBody26(SharedAccrualService service, Long accrualPeriodId, Long lawfirmOfficeId, List<AccrualPeriodEntryDTO> entries, SecurityContext user, JoinPoint point) {

        // Entries are imported first. The per-entry step, the history event and the search update
        // run only after the import call returns.
        service.sharedAccrualDAO.importLFOEntries(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeId, entries);
        entries.forEach(entry -> service._lambda$3(user, entry));
        Long accrualId = service.sharedAccrualDAO.getAccrualId(accrualPeriodId, user.getCurrentClientId());
        service.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_IMPORTED, lawfirmOfficeId, new Date(), user);
        service.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
    }

    static final List<AccrualPeriodLawfirmOfficeDTO> getAllLawfirmOfficesForClient_aroundBody28(SharedAccrualService service, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAllLawfirmOfficesForClient(user.getCurrentClientId(), accrualPeriodId);
    }

    static final Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> addAccrualLawfirmOffices_aroundBody30(SharedAccrualService service, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint point) {

        // Null is treated like an empty list, which changes which offices receive history events
        // below.
        if(lawfirmOfficeIds == null) {

            lawfirmOfficeIds = new ArrayList<>();
        }

        List<AccrualPeriodLawfirmOfficeResultDTO> accrualOfficeFlatMap = service.sharedAccrualDAO.addAccrualLawfirmOffices(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeIds);
        List<AccrualPeriodLawfirmOfficeDTO> accrualOffices = service.mapMatterEntriesToLawfirmOffices(accrualOfficeFlatMap, user);
        Long accrualId = service.sharedAccrualDAO.getAccrualId(accrualPeriodId, user.getCurrentClientId());

        // With no ids requested, one history event is created per distinct office the DAO
        // returned. Otherwise, one is created per requested id, including duplicates in the
        // request.
        if(CollectionUtils.isEmpty(lawfirmOfficeIds)) {

            // distinct keeps several result rows for the same office from producing repeated
            // events.
            List<Long> returnedLawFirmOfficeIds = accrualOfficeFlatMap.stream().map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().toList();
            returnedLawFirmOfficeIds.forEach(id -> service._lambda$5(accrualId, accrualPeriodId, user, id));
        } else {

            lawfirmOfficeIds.forEach(id -> service._lambda$6(accrualId, accrualPeriodId, user, id));
        }

        service.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);

        // Collectors.groupingBy throws NullPointerException on a null key, so every mapped office
        // must carry a period id.
        return accrualOffices.stream().collect(Collectors.groupingBy(AccrualPeriodLawfirmOfficeDTO::getAccrualPeriodId));
    }

    /// <summary>
    /// Retrieves the distinct ids of the law firm offices assigned to the given accrual
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final List<Long> getAccrualAssignedLawfirmOfficeIds_aroundBody32(SharedAccrualService service, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        List<AccrualPeriodLawfirmOfficeResultDTO> offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, accrualPeriodId, user.getCurrentClientId());
        // Null and empty results both yield a new empty mutable list.
        if(CollectionUtils.isEmpty(offices)) {

            return new ArrayList<>();
        }

        // distinct collapses several result rows for one office into a single id; order of first
        // appearance is kept.
        return offices.stream().map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().collect(Collectors.toList());
    }

    /// <summary>
    /// Retrieves the law firm offices assigned to the accrual, grouped by accrual period;
    /// law firm users only see the offices they hold a role on that were requested
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="user"></param>
    /// <returns></returns>
    static final Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> getAccrualAssignedLawfirmOffices_aroundBody34(SharedAccrualService service, Long accrualId, Long accrualPeriodId, SecurityContext user, JoinPoint point) {

        List<AccrualPeriodLawfirmOfficeResultDTO> offices;

        // Law firm users get offices queried by their anchor id. These are then limited to offices
        // whose ids are among the parents where the user holds the "LFBDCT" role. Each parent id
        // must parse as a Long, or Long.parseLong throws NumberFormatException.
        if(user.isLawfirmUser()) {

            offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmLFOs(accrualId, accrualPeriodId, user.getAnchorId(), user.getCurrentClientId());
            List<Long> visibleOffices = service.sharedSecurityService.getParentsWhereUserHasRole(user.getEntityId(), "LFBDCT").stream().map(Long::parseLong).toList();
            offices = offices.stream().filter(result -> visibleOffices.contains(result.getLawfirmOfficeId())).collect(Collectors.toList());

        } else {

            offices = service.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, accrualPeriodId, user.getCurrentClientId());
        }

        List<AccrualPeriodLawfirmOfficeDTO> officeDTOS = service.mapMatterEntriesToLawfirmOffices(offices, user);

        // NOT_REQUESTED offices are hidden from law firm users only; other users see every status.
        if(user.isLawfirmUser()) {

            officeDTOS = officeDTOS.stream().filter(office -> office.getStatus() != AccrualLawFirmStatusType.NOT_REQUESTED).collect(Collectors.toList());
        }

        officeDTOS.forEach(office -> service._lambda$12(office));

        Map<Long, List<AccrualPeriodLawfirmOfficeDTO>> accrualLawfirmOffices;
        // When a period id is given, the map always has that key, even with an empty list. Without
        // one, periods that have no offices are absent from the map.
        if(accrualPeriodId != null) {

            accrualLawfirmOffices = new HashMap<>();
            accrualLawfirmOffices.put(accrualPeriodId, officeDTOS);
        } else {

            accrualLawfirmOffices = officeDTOS.stream().collect(Collectors.groupingBy(AccrualPeriodLawfirmOfficeDTO::getAccrualPeriodId));
        }

        return accrualLawfirmOffices;
    }

    /// <summary>
    /// Return the amounts of the given law firm offices for an accrual period
    /// </summary>
    /// <param name="accrualId"></param>
    /// <param name="accrualPeriodId"></param>
    /// <param name="lawfirmOfficeIds"></param>
    /// <returns></returns>
    static final List<AccrualPeriodEntryDTO> getAccrualLawfirmOfficeAmounts_aroundBody36(SharedAccrualService service, Long accrualId, Long accrualPeriodId, List<Long> lawfirmOfficeIds, SecurityContext user, JoinPoint point) {

        return service.sharedAccrualDAO.getAccrualLawfirmOfficeAmounts(accrualPeriodId, user.getCurrentClientId(), lawfirmOfficeIds);
    }
}
