package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.accrual.dto.AccrualCreateOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualColumnType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDueDateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualEmailReminderConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualExchangeRateConfigurationType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {

    private static final Logger log = LoggerFactory.getLogger(SharedAccrualService.class);

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedFiscalCalendarService sharedFiscalCalendarService;

    @Autowired
    private SharedAccrualValidationService sharedAccrualValidationService;

    /**
     * Copies the law firm offices assigned in the source period to the target period, skipping
     * offices with zero matters or inactive offices, and returns one error per reason for each
     * skipped office. Nothing is copied if the target period already has assignments, so a
     * repeated call adds no duplicates.
     */
    private List<LawFirmActionErrorDTO> copyAccrualAssignedLawfirmOffices(Long accrualId, Long fromAccrualPeriodId, Long toAccrualPeriodId, SecurityContext securityContext) {
        List<LawFirmActionErrorDTO> errorDTOs = new ArrayList<>();

        List<AccrualPeriodLawfirmOfficeResultDTO> results = this.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, toAccrualPeriodId, securityContext.getCurrentClientId());

        // Any existing assignment in the target period counts as already processed, and an empty
        // error list is returned.
        if(CollectionUtils.isNotEmpty(results)) {
            log.info("Law firms for current accrual period {} already processed", toAccrualPeriodId);
            return errorDTOs;
        }

        results = this.sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualId, fromAccrualPeriodId, securityContext.getCurrentClientId());

        List<AccrualPeriodLawfirmOfficeDTO> lawfirmOfficeDTOS = this.sharedAccrualDAO.getAccrualPeriodLawfirmsWithMatterCount(securityContext.getCurrentClientId(), fromAccrualPeriodId);

        List<Long> lawfirmsToRemove = new ArrayList<>();

        if(CollectionUtils.isNotEmpty(lawfirmOfficeDTOS)) {

            // Populate errors below
            lawfirmOfficeDTOS.forEach(lawfirmOfficeDTO -> {
                // A null matter count is not treated as zero, so such an office is still copied.
                if(lawfirmOfficeDTO.getMatterCount() != null && lawfirmOfficeDTO.getMatterCount() == 0L) {
                    LawFirmActionErrorDTO errorDTO = new LawFirmActionErrorDTO(lawfirmOfficeDTO.getAccrualPeriodLawfirmOfficeId(), lawfirmOfficeDTO.getLawfirmOfficeName(), "Law firms with 0 active matters cannot be copied.", "Copy");
                    errorDTOs.add(errorDTO);
                    lawfirmsToRemove.add(lawfirmOfficeDTO.getLawfirmOfficeId());
                }
                // An office can fail both checks. It then gets two errors and is added twice to
                // the removal list, which is harmless for the contains check below.
                if(!lawfirmOfficeDTO.isLawfirmOfficeActive()) {
                    LawFirmActionErrorDTO errorDTO = new LawFirmActionErrorDTO(lawfirmOfficeDTO.getAccrualPeriodLawfirmOfficeId(), lawfirmOfficeDTO.getLawfirmOfficeName(), "Law firms that are inactive cannot be copied over.", "Copy");
                    errorDTOs.add(errorDTO);
                    lawfirmsToRemove.add(lawfirmOfficeDTO.getLawfirmOfficeId());
                }
            });
        }

        // distinct() keeps one entry per office even when the source period lists an office more
        // than once.
        List<Long> lawfirmOfficeIds = results.stream().filter(result -> !lawfirmsToRemove.contains(result.getLawfirmOfficeId())).map(AccrualPeriodLawfirmOfficeResultDTO::getLawfirmOfficeId).distinct().collect(Collectors.toList());
        if(!lawfirmOfficeIds.isEmpty()) {
            addAccrualLawfirmOffices(toAccrualPeriodId, lawfirmOfficeIds, securityContext);
        }
        return errorDTOs;
    }

    @Transactional
    public Long createAccrual(AccrualEditDTO accrualEditDTO, SecurityContext securityContext) {
        // The client always comes from the security context, replacing any client id sent in the
        // DTO.
        accrualEditDTO.setClientId(securityContext.getCurrentClientId());
        // With no exchange rate configuration, the accrual end date is used as both the rule and
        // the rate date.
        if(accrualEditDTO.getExchangeRateConfigurationType() == null) {
            accrualEditDTO.setExchangeRateConfigurationType(AccrualExchangeRateConfigurationType.ACCRUAL_END_DATE);
            accrualEditDTO.setExchangeRateDate(accrualEditDTO.getEndDate());
        }
        if(accrualEditDTO.getAccrualEditPeriodType() != null)
            accrualEditDTO.setPeriodType(accrualEditDTO.getAccrualEditPeriodType().getParentAccrualType());

        //Set accrual status to Open When it is Created
        accrualEditDTO.setStatusId(AccrualStatusType.OPEN);

        //Create Accrual
        Long accrualId = this.editAccrual(accrualEditDTO, securityContext);

        //Create Accrual Period
        AccrualPeriodDTO accrualPeriod = this.createAccrualPeriodFromAccrual(accrualEditDTO);
        // The period can only be linked after editAccrual has returned the new accrual id.
        accrualPeriod.setAccrualId(accrualId);
        Long accrualPeriodId = this.sharedAccrualDAO.updateAccrualPeriod(accrualPeriod);

        // insertAccrualColumnTypes reads the id from the DTO, so a newly created accrual needs it
        // filled in first.
        if(accrualEditDTO.getId() == null)
            accrualEditDTO.setId(accrualId);
        this.insertAccrualColumnTypes(accrualEditDTO, securityContext);

        // The search index is keyed by accrual period id, not by accrual id.
        this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);

        //Create History Event
        this.createAccrualHistoryEvent(accrualId, null, EventType.ACCRUAL_CREATED, null, new Date(), securityContext);
        // The accrual-level event has no period id, and the period-level event carries the new
        // period id.
        this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_PERIOD_CREATED, null, new Date(), securityContext);

        return accrualId;
    }

    /**
     * The entity id of the security context is recorded as the actor of the event.
     */
    public Long createAccrualHistoryEventWithDetails(Long accrualId, Long accrualPeriodId, EventType eventTypeEnum, Long lawfirmOfficeId, Date eventDate, String eventDetails, SecurityContext securityContext) {
        return this.sharedAccrualDAO.createAccrualHistoryEvent(accrualId, accrualPeriodId, eventTypeEnum, securityContext.getEntityId(), securityContext.getCurrentClientId(), lawfirmOfficeId, eventDate, eventDetails);
    }

    public AccrualCreateOverviewDTO getAccrualCreateOverview(SecurityContext securityContext) {
        AccrualCreateOverviewDTO accrualEditOverview = new AccrualCreateOverviewDTO();
        accrualEditOverview.setAccrualDTO(this.buildAccrualDTOForAccrualCreate(securityContext));
        accrualEditOverview.setContactOffices(this.sharedEntityService.getClientOffices(securityContext.getCurrentClientId()));
        accrualEditOverview.setAccrualPeriodOptions(Arrays.asList(AccrualPeriodType.values()));
        accrualEditOverview.setAccrualDueDateConfigurationOptions(Arrays.asList(AccrualDueDateConfigurationType.values()));
        accrualEditOverview.setAccrualExchangeRateConfigurationOptions(Arrays.asList(AccrualExchangeRateConfigurationType.values()));
        accrualEditOverview.setAccrualEmailReminderConfigurationOptions(Arrays.asList(AccrualEmailReminderConfigurationType.values()));

        //Required columns first, then in declaration order
        List<AccrualColumnType> accrualColumnTypes = Arrays.asList(AccrualColumnType.values());
        // Sorting the Arrays.asList view is allowed because sorting does not change its size.
        // values() returns a new array each call, so the enum itself is not reordered.
        accrualColumnTypes.sort(Comparator.comparing(AccrualColumnType::isRequired).reversed().thenComparing(Enum::ordinal));
        accrualEditOverview.setAccrualColumnOptions(accrualColumnTypes);

        accrualEditOverview.setCurrencies(this.sharedCurrencyService.getActiveCurrencyList());
        accrualEditOverview.setFiscalStartMonth(this.getFiscalStartMonth(securityContext));
        // This depends on the fiscal start month set just above, so the two lines must stay in
        // this order.
        accrualEditOverview.setAccrualPeriodDates(this.getAccrualPeriodDates(LocalDate.now(), accrualEditOverview.getFiscalStartMonth(), securityContext));
        accrualEditOverview.setCalendarStructureApplicable(this.sharedFiscalCalendarService.isFiscalStructureApplicable(securityContext, ClientConfig.ALLOW_FISCAL_CALENDAR_OPTIONS));

        return accrualEditOverview;
    }

}
