package com.lorvoto.shared.modules.accrual;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionModelDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodContactDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalsDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.fiscalcalendar.SharedFiscalCalendarService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.temporal.DateSpan;
import com.lorvoto.shared.util.temporal.DateSpanUtil;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Accrual mass actions. Each one checks every period and records an error for each period it
 * skips, still applying the rest. Errors are returned rather than thrown, except for an unknown
 * status.
 */
@Service
public class SharedAccrualService {

  private static final Logger log = LoggerFactory.getLogger(SharedAccrualService.class);

  @Autowired
  private SharedEntityService sharedEntityService;

  @Autowired
  private SharedAccrualDAO sharedAccrualDAO;

  @Autowired
  private SearchQueueService searchQueueService;

  @Autowired
  private SharedFiscalCalendarService sharedFiscalCalendarService;

  public void updateAccrualPeriodsInSolrForMatter(Long matterId, Long clientId) {
    // Queues one search update per period, whereas the mass actions pass the whole list in one
    // call.
    List<Long> accrualPeriodIds = sharedAccrualDAO.getAccrualPeriodIdsFromMatterId(matterId, clientId);
    accrualPeriodIds.forEach(accrualPeriodId ->
      searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId)
    );
  }

  /**
   * Assigns a client contact to many periods. Periods that already have this contact, or whose
   * office lacks the Finance Administrator role for this contact, are reported and left out.
   */
  @Transactional
  public List<AccrualMassActionErrorDTO> massActionUpdateClientContact(List<Long> accrualPeriodIds, Long clientContactId, SecurityContext user) {
    List<AccrualMassActionErrorDTO> accrualMassActionErrors = new ArrayList<>();
    String clientContactName = sharedEntityService.getEntity(clientContactId).getEntityName();
    List<AccrualPeriodContactDTO> existingAccrualPeriodContacts = sharedAccrualDAO.getAccrualPeriodContacts(accrualPeriodIds,
      user.getCurrentClientId());

    List<AccrualPeriodContactDTO> accrualPeriodContactsErrors = existingAccrualPeriodContacts
      .stream()
      .filter(period -> period.getClientContactId().equals(clientContactId))
      .toList();
    List<Long> errorsAccrualPeriodIds = new ArrayList<>();

    // A period can collect two errors, one for the repeated contact and one for the office role,
    // and its id is then added twice to errorsAccrualPeriodIds. Only periods returned by
    // getAccrualPeriodContacts are checked at all.
    accrualPeriodContactsErrors.forEach(error -> {
      accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
        error.getAccrualPeriodId(),
        error.getAccrualName(),
        error.getAccrualPeriodStartDate(),
        error.getAccrualPeriodEndDate(),
        "Accrual Contact is already assigned to the Accrual.",
        "Update Accrual Contact"));
      errorsAccrualPeriodIds.add(error.getAccrualPeriodId());
    });

    List<String> financeAdminOffices = sharedEntityService.getFinanceAdminOffices(clientContactId, user.getCurrentClientId());
    if(CollectionUtils.isNotEmpty(financeAdminOffices)) {
      // Offices come back as strings and are parsed to Long so they can be compared with contact
      // office ids. A non-numeric value throws NumberFormatException, which rolls back the
      // transaction.
      List<Long> finAdminOfficesIdsLong = financeAdminOffices
        .stream()
        .map(Long::parseLong)
        .toList();

      existingAccrualPeriodContacts.forEach(accrualPeriodContact -> {
        if (!finAdminOfficesIdsLong.contains(accrualPeriodContact.getContactOfficeId())) {
          accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
            accrualPeriodContact.getAccrualPeriodId(),
            accrualPeriodContact.getAccrualName(),
            accrualPeriodContact.getAccrualPeriodStartDate(),
            accrualPeriodContact.getAccrualPeriodEndDate(),
            "User " + clientContactName + " does not have the Finance Administrator role in the " + accrualPeriodContact.getContactOfficeName() + " office.",
            "Update Accrual Contact"));
          errorsAccrualPeriodIds.add(accrualPeriodContact.getAccrualPeriodId());
        }
      });
    } else {
      // With no Finance Administrator offices at all, every listed period fails the role check.
      existingAccrualPeriodContacts.forEach(accrualPeriodContact -> {
        accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
          accrualPeriodContact.getAccrualPeriodId(),
          accrualPeriodContact.getAccrualName(),
          accrualPeriodContact.getAccrualPeriodStartDate(),
          accrualPeriodContact.getAccrualPeriodEndDate(),
          "User " + clientContactName + " does not have the Finance Administrator role in the " + accrualPeriodContact.getContactOfficeName() + " office.",
          "Update Accrual Contact"));
        errorsAccrualPeriodIds.add(accrualPeriodContact.getAccrualPeriodId());
      });
    }

    // update data
    List<Long> filteredAccrualPeriodIds = getFilteredAccrualPeriodIds(accrualPeriodIds, errorsAccrualPeriodIds);
    // Only the remaining period ids get history events, one per parent accrual and one per period,
    // followed by a single batched search update.
    if(CollectionUtils.isNotEmpty(filteredAccrualPeriodIds)) {
      List<Long> accrualIds = sharedAccrualDAO.getAccrualIdsFromAccrualPeriodIds(filteredAccrualPeriodIds, user.getCurrentClientId());
      accrualIds.forEach(accrualId ->
        createAccrualHistoryEvent(accrualId, null, EventType.ACCRUAL_CONTACT_EDITED, clientContactId, user.getCurrentClientId(), null, new Date()));
      filteredAccrualPeriodIds.forEach(accrualPeriodId ->
        createAccrualHistoryEvent(null, accrualPeriodId, EventType.ACCRUAL_PERIOD_CONTACT_EDITED, clientContactId, user.getCurrentClientId(), null, new Date()));
      searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, filteredAccrualPeriodIds);
    }

    return accrualMassActionErrors;
  }

  @Transactional
  public List<AccrualMassActionErrorDTO> massActionUpdateStatus(List<Long> accrualPeriodIds, String accrualStatus, SecurityContext user) {
    List<AccrualMassActionErrorDTO> accrualMassActionErrors = new ArrayList<>();
    AccrualStatusType newStatus = AccrualStatusType.fromString(accrualStatus);

    // An unknown status fails the whole call before any period is read or written.
    if(newStatus == null) {
      throw new IllegalArgumentException("Unrecognized Accrual Period Status given: " + accrualStatus);
    }

    // Keyed by period id, so a period listed twice is updated only once. Updates run in HashMap
    // order, not in input order.
    Map<Long, Long> accrualsToUpdate = new HashMap<>();
    accrualPeriodIds.forEach(accrualPeriodId -> {
      AccrualDTO parentAccrual = sharedAccrualDAO.getParentAccrual(accrualPeriodId, user.getCurrentClientId());
      // The check is against the parent accrual's status, not the period's. A match is reported as
      // an error, and nothing is written for that period.
      if(!parentAccrual.getAccrualStatusType().equals(newStatus)) {
        accrualsToUpdate.put(accrualPeriodId, parentAccrual.getAccrualId());
      } else {
        AccrualPeriodDTO accrualPeriod = sharedAccrualDAO.getAccrualPeriod(accrualPeriodId, user.getCurrentClientId());
        accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
          accrualPeriodId,
          accrualPeriod.getAccrualName(),
          accrualPeriod.getAccrualPeriodStartDate(),
          accrualPeriod.getAccrualPeriodEndDate(),
          AccrualConstants.FailureReason.ACCRUAL_PERIOD_STATUS_IS_ALREADY_SET,
          AccrualConstants.FailureReason.STATUS_UPDATE));
      }
    });

    accrualsToUpdate.forEach((accrualPeriodId, accrualId)  -> {
      // The same status string is parsed twice: into AccrualStatusType for the comparison with the
      // parent accrual, and into AccrualPeriodStatusType for the write. Any code other than OPEN,
      // compared case-insensitively, is recorded as a close event.
      sharedAccrualDAO.updateAccrualPeriodStatus(accrualId, accrualPeriodId, AccrualPeriodStatusType.fromString(accrualStatus), user.getCurrentClientId());
      searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
      // History entry
      EventType accrualPeriodStatusEvent = accrualStatus.equalsIgnoreCase(AccrualPeriodStatusType.OPEN.getAccrualStatusCode()) ? EventType.ACCRUAL_PERIOD_REOPENED : EventType.ACCRUAL_PERIOD_CLOSED;
      this.createAccrualHistoryEvent(accrualId, accrualPeriodId, accrualPeriodStatusEvent, null, new Date(), user);
    });

    return accrualMassActionErrors;
  }

  /**
   * Moves each period's law firm office from PENDING to REQUESTED. Periods that fail a check are
   * reported instead.
   */
  @Transactional
  public List<AccrualMassActionErrorDTO> massActionUpdateRequestAccrual(List<AccrualMassActionModelDTO> massActionModelDTOS, SecurityContext user) {
    List<Long> accrualPeriodIds = getDistinctAccrualPeriodIds(massActionModelDTOS);
    List<AccrualMassActionErrorDTO> accrualMassActionErrors = new ArrayList<>();
    List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriodDetailsByAccrualPeriodIds(accrualPeriodIds, user.getCurrentClientId());
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualPeriodIds, user.getCurrentClientId());

    accrualPeriodIds.forEach(accrualPeriodId -> {
      AccrualPeriodDTO period = getAccrualPeriod(accrualPeriods, accrualPeriodId);

      // Only the first model row for a period is used. Later rows with the same period id are
      // ignored; the same holds for the office id below.
      Long accrualLawfirmId = massActionModelDTOS
        .stream()
        .filter(accrualPeriod -> accrualPeriod.getAccrualPeriodId().equals(accrualPeriodId))
        .map(AccrualMassActionModelDTO::getLawfirmId)
        .findFirst()
        .orElse(null);

      Long accrualLawfirmOfficeId = massActionModelDTOS
        .stream()
        .filter(accrualPeriod -> accrualPeriod.getAccrualPeriodId().equals(accrualPeriodId))
        .map(AccrualMassActionModelDTO::getAccrualPeriodLawfirmOfficeId)
        .findFirst()
        .orElse(null);

      AccrualPeriodLawfirmOfficeResultDTO periodLawfirmOfficeResult = getLawfirmOfficeForAccrual(accrualPeriodLawfirmOffices, accrualLawfirmOfficeId);
      String failureDescription = null;

      // Checks run in this order: the office is assigned, it matches the requested office, and its
      // status is PENDING. Only an office that passes all three moves to REQUESTED.
      if(periodLawfirmOfficeResult == null) {
        failureDescription = AccrualConstants.FailureReason.CANNOT_FIND_LAWFIRM_FOR_ACCRUAL_PERIOD;
      } else if(accrualLawfirmOfficeId == null || !periodLawfirmOfficeResult.getLawfirmOfficeId().equals(accrualLawfirmOfficeId)){
        String reasonTemplate = AccrualConstants.FailureReason.CANNOT_REQUEST_ACCRUAL;
        failureDescription = String.format(reasonTemplate, periodLawfirmOfficeResult.getLawfirmOfficeName(), periodLawfirmOfficeResult.getLawfirmName());
      } else if(periodLawfirmOfficeResult.getAccrualLawfirmStatusType() != AccrualLawFirmStatusType.PENDING) {
        failureDescription = String.format(AccrualConstants.FailureReason.CANNOT_REQUEST_ACCRUAL_PERIOD_STATUS, periodLawfirmOfficeResult.getAccrualLawfirmStatusType().getAccrualStatusCode());
      } else {
        sharedAccrualDAO.updateAccrualPeriodLawfirmOffice(accrualPeriodId, accrualLawfirmId, AccrualLawFirmStatusType.REQUESTED, user.getCurrentClientId());
        createAccrualHistoryEvent(null, accrualPeriodId, EventType.ACCRUAL_PERIOD_LAWFIRM_REQUESTED, null, user.getCurrentClientId(), accrualLawfirmOfficeId, new Date());
        searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
      }

      if (failureDescription != null) {
        accrualMassActionErrors.add(new AccrualMassActionErrorDTO(
          period.getAccrualPeriodId(),
          period.getAccrualName(),
          period.getAccrualPeriodStartDate(),
          period.getAccrualPeriodEndDate(),
          failureDescription,
          AccrualConstants.FailureReason.REQUEST_ACCRUAL_PERIOD));
      }

    });

    return accrualMassActionErrors;
  }

  @Transactional
  public List<AccrualMassActionErrorDTO> massActionUpdateAcceptAccrual(List<AccrualMassActionModelDTO> massActionModelDTOS, SecurityContext user) {
    List<Long> accrualPeriodIds = getDistinctAccrualPeriodIds(massActionModelDTOS);
    List<AccrualMassActionErrorDTO> accrualMassActionErrors = new ArrayList<>();
    List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriodDetailsByAccrualPeriodIds(accrualPeriodIds, user.getCurrentClientId());
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices = sharedAccrualDAO.getAccrualAssignedLawfirmOffices(accrualPeriodIds, user.getCurrentClientId());
    List<AccrualPeriodMatterTotalsDTO> accrualPeriodMatterTotals = sharedAccrualDAO.getAccrualPeriodMatterTotals(accrualPeriodIds, user.getCurrentClientId());

    accrualPeriodIds.forEach(accrualPeriodId -> {
      AccrualPeriodDTO period = getAccrualPeriod(accrualPeriods, accrualPeriodId);

      Long accrualLawfirmId = massActionModelDTOS
        .stream()
        .filter(accrualPeriod -> accrualPeriod.getAccrualPeriodId().equals(accrualPeriodId))
        .map(AccrualMassActionModelDTO::getLawfirmId)
        .findFirst()
        .orElse(null);

      Long accrualLawfirmOfficeId = massActionModelDTOS
        .stream()
        .filter(accrualPeriod -> accrualPeriod.getAccrualPeriodId().equals(accrualPeriodId))
        .map(AccrualMassActionModelDTO::getAccrualPeriodLawfirmOfficeId)
        .findFirst()
        .orElse(null);

      AccrualPeriodLawfirmOfficeResultDTO periodLawfirmOfficeResult = getLawfirmOfficeForAccrual(accrualPeriodLawfirmOffices, accrualLawfirmOfficeId);
      String failureReason = null;

      // Accepting needs the office to be in REQUESTED and to have at least one matter totals row
      // before it moves to ACCEPTED.
      if(periodLawfirmOfficeResult == null) {
        failureReason = AccrualConstants.FailureReason.ACCEPT_CANNOT_FIND_LAWFIRM_FOR_ACCRUAL_PERIOD;
      } else if(accrualLawfirmOfficeId == null || !periodLawfirmOfficeResult.getLawfirmOfficeId().equals(accrualLawfirmOfficeId)){
        String reasonTemplate = AccrualConstants.FailureReason.ACCEPT_CANNOT_ACCEPT_ACCRUAL;
        failureReason = String.format(reasonTemplate, periodLawfirmOfficeResult.getLawfirmOfficeName(), periodLawfirmOfficeResult.getLawfirmName());
      } else if(periodLawfirmOfficeResult.getAccrualLawfirmStatusType() != AccrualLawFirmStatusType.REQUESTED) {
        failureReason = String.format(AccrualConstants.FailureReason.ACCEPT_CANNOT_ACCEPT_ACCRUAL_PERIOD_STATUS, periodLawfirmOfficeResult.getAccrualLawfirmStatusType().getAccrualStatusCode());
      } else {
        List<AccrualPeriodMatterTotalsDTO> matterTotals = getLawfirmMatterTotals(accrualPeriodMatterTotals, accrualLawfirmOfficeId);
        if (matterTotals.isEmpty()) {
          failureReason = AccrualConstants.FailureReason.ACCEPT_CANNOT_ACCEPT_ACCRUAL_PERIOD_CAN_ADD_PERIOD_MATTER_TOTALS;
        }
      }

      if (failureReason != null) {
        accrualMassActionErrors.add(new AccrualMassActionErrorDTO(period.getAccrualPeriodId(),
          period.getAccrualName(),
          period.getAccrualPeriodStartDate(),
          period.getAccrualPeriodEndDate(),
          failureReason,
          AccrualConstants.FailureReason.REQUIRED_MATTER_TOTALS));
      } else {
        sharedAccrualDAO.updateAccrualPeriodLawfirmOffice(accrualPeriodId, accrualLawfirmId, AccrualLawFirmStatusType.ACCEPTED, user.getCurrentClientId());
        createAccrualHistoryEvent(null, accrualPeriodId, EventType.ACCRUAL_PERIOD_LAWFIRM_ACCEPTED, null, user.getCurrentClientId(), accrualLawfirmOfficeId, new Date());
        searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
      }
    });

    return accrualMassActionErrors;
  }

  private AccrualPeriodDTO getAccrualPeriod(List<AccrualPeriodDTO> accrualPeriods, Long accrualPeriodId) {
    return accrualPeriods
      .stream()
      .filter(period -> period.getAccrualPeriodId().equals(accrualPeriodId))
      .findFirst()
      .orElse(null);
  }

  /**
   * Returns an empty list, never null, when no row matches. A row with a null office id throws.
   */
  private List<AccrualPeriodMatterTotalsDTO> getLawfirmMatterTotals(List<AccrualPeriodMatterTotalsDTO> matterTotals, Long lawfirmOfficeId) {
    return matterTotals
      .stream()
      .filter(matterTotal -> matterTotal.getLawFirmOfficeId().equals(lawfirmOfficeId))
      .collect(Collectors.toList());
  }

  /**
   * lawfirmOfficeId must be non-null, since equals is called on it. The search covers the offices
   * of every period in the batch and returns the first match, or null when none matches.
   */
  private AccrualPeriodLawfirmOfficeResultDTO getLawfirmOfficeForAccrual(List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices, Long lawfirmOfficeId) {
    return accrualPeriodLawfirmOffices
      .stream()
      .filter(office -> lawfirmOfficeId.equals(office.getLawfirmOfficeId()))
      .findFirst()
      .orElse(null);
  }

  @Transactional
  public void updateLawfirmStatus(List<AccrualMassActionModelDTO> lawfirmsToUpdate, AccrualLawFirmStatusType status, EventType eventStatus, SecurityContext user) {
    if(CollectionUtils.isNotEmpty(lawfirmsToUpdate)) {
      List<Long> accrualPeriodIds = lawfirmsToUpdate
        .stream()
        .map(AccrualMassActionModelDTO::getAccrualPeriodId)
        .distinct()
        .toList();

      // Rows are grouped by period, so the DAO receives every office for a period in one call.
      accrualPeriodIds.forEach(accrualPeriodId -> {
        List<AccrualMassActionModelDTO> lawfirms = lawfirmsToUpdate.
          stream()
          .filter(update -> update.getAccrualPeriodId().equals(accrualPeriodId))
          .toList();
        sharedAccrualDAO.updateAccrualPeriodLawfirmStatus(accrualPeriodId, lawfirms, status, user.getCurrentClientId());
        // The history event carries only the first row's office id, even when a period has several
        // offices.
        this.createAccrualHistoryEvent(getAccrualId(accrualPeriodId, user.getCurrentClientId()), accrualPeriodId, eventStatus,
          lawfirms.get(0).getAccrualPeriodLawfirmOfficeId(), new Date(), user);

        searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
      });
    } else {
      // A null or empty list changes nothing and only logs a warning.
      log.warn("There were no lawfirms to update.");
    }
  }

  public LocalDate getEndDateForNextPeriod(AccrualDTO accrual, AccrualPeriodDTO previousAccrualPeriod, LocalDate nextStartDate, SecurityContext user) {
    // Fiscal calendar accruals take their end date from the fiscal calendar, keyed by the previous
    // period's accrual id. Other accruals use the standard calendar span for the period type's
    // frequency.
    if (accrual.isFiscalCalendarStructure()) {
      return sharedFiscalCalendarService.getFiscalCalendarEndDate(nextStartDate, previousAccrualPeriod.getAccrualId(),
        null, user);
    } else {
      AccrualType accrualPeriodType = accrual.getPeriodType();
      try {
        return DateSpanUtil.getStandardCalendarDateSpanEndDate(nextStartDate,
          accrualPeriodType.getDateSpanFrequency());
      } catch (IllegalArgumentException e) {
        throw new ServiceException("Cannot calculate next end date for accrual period type: " + accrualPeriodType);
      }
    }
  }

  public List<DateSpan> calculateFiscalPeriodDateSpans(LocalDate calculationStartDate, LocalDate calculationEndDate, AccrualDatesOfServiceConfig fiscalPeriodConfig, SecurityContext user, boolean isFiscalCalendarStructure) {
    // NONE yields null rather than an empty list, so callers must check for null.
    if (AccrualDatesOfServiceConfig.NONE.equals(fiscalPeriodConfig)) {
      return null;
    }
    // Equal dates are rejected as well; the start must be strictly earlier than the end.
    if (!calculationStartDate.isBefore(calculationEndDate)) {
      throw new IllegalArgumentException("Start date must be before end date.");
    }
    List<DateSpan> fiscalPeriodDates = new ArrayList<>();
    LocalDate currentDate = calculationStartDate;
    while (currentDate.isBefore(calculationEndDate)) {
      DateSpan dateSpan = new DateSpan();
      dateSpan.setStartDate(currentDate);
      if (isFiscalCalendarStructure) {
        dateSpan.setEndDate(sharedFiscalCalendarService.getFiscalCalendarDateSpanEndDate(user, currentDate, fiscalPeriodConfig.getDateSpanFrequency()));
      } else {
        dateSpan.setEndDate(DateSpanUtil.getStandardCalendarDateSpanEndDate(currentDate, fiscalPeriodConfig.getDateSpanFrequency()));
      }
      // Each span starts the day after the previous one ends, so spans never overlap or leave
      // gaps. Both end-date lookups must return a date on or after their start, or the loop stops
      // advancing. The last span is not clipped to calculationEndDate: with 30-day spans from day
      // 1 to day 75 the result is 1–30, 31–60 and 61–90.
      currentDate = dateSpan.getEndDate().plusDays(1);
      fiscalPeriodDates.add(dateSpan);
    }
    return fiscalPeriodDates;
  }
}
