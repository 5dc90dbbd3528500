package com.lorvoto.shared.modules.accrual;
import static com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType.ACCEPTED;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_ADDED_TO_PERIOD;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_LAW_FIRM_OFFICE_REMOVED_FROM_PERIOD;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_PERIOD_CLOSED;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_PERIOD_REOPENED;
import static com.lorvoto.shared.modules.common.event.EventType.ACCRUAL_UPDATED;

import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionModelDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.dto.LawFirmActionErrorDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualPeriodStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.matters.SharedMatterService;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.temporal.DateSpan;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This service handles accrual periods, their law firm offices and entries, and mass status
 * actions. State changes record a history event, and period changes queue an ACCRUAL search
 * update.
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
  private SharedMatterService sharedMatterService;

  private void logLawFirmOfficeAddedToPeriod(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_TO_PERIOD, lawfirmOfficeId, new Date(), user);
  }

  /**
   * This sorts in place, so getEntries must return a mutable list.
   */
  private void sortOfficeEntries(AccrualPeriodLawfirmOfficeDTO accrualPeriodLawfirmOffice) {
    accrualPeriodLawfirmOffice.getEntries().sort(getDefaultAccrualEntrySort());
  }

  private void logLawFirmOfficeEntryAdded(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawFirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY, lawFirmOfficeId, new Date(), user);
  }

  /**
   * Builds one unsaved entry per matter per date span: 3 matters and 2 spans give 6 entries,
   * appended to newPeriodEntries for the caller to persist. The history event is written before
   * any entry is built, so it is logged even when the office check below throws. The office id
   * must be a key of matterIdsByOffice; a missing key gives a null list and fails on forEach.
   */
  private void addEntriesForOffice(Long accrualId, Long accrualPeriodId, SecurityContext user, Map<Long, List<Long>> matterIdsByOffice, List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices,
                                   List<DateSpan> dateSpans, AccrualDTO accrual, ArrayList<AccrualPeriodEntryDTO> newPeriodEntries, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_ADDED_ENTRY, lawfirmOfficeId, new Date(), user);
    List<Long> matterIds = matterIdsByOffice.get(lawfirmOfficeId);
    matterIds.forEach(matterId -> {
      String matterNumber = sharedMatterService.getClientCaseId(matterId);
      // The office must already be linked to the period, or a ServiceException ends the whole
      // batch. The lookup runs once per matter, so an empty matter list never reaches this check.
      AccrualPeriodLawfirmOfficeResultDTO periodOfficeResult = accrualPeriodLawfirmOffices
        .stream()
        .filter(o -> o.getLawfirmOfficeId().equals(lawfirmOfficeId))
        .findFirst().orElseThrow(() -> new ServiceException("Attempted to add a law firm office to an accrual where it is not yet assigned."));
      dateSpans.forEach(dateSpan -> {
        AccrualPeriodEntryDTO newAccrualPeriodEntry = new AccrualPeriodEntryDTO();
        newAccrualPeriodEntry.setAccrualPeriodLawfirmOfficeId(periodOfficeResult.getAccrualPeriodLawfirmOfficeId());
        newAccrualPeriodEntry.setClientId(user.getCurrentClientId());
        newAccrualPeriodEntry.setMatterId(matterId);
        newAccrualPeriodEntry.setMatterNumber(matterNumber);
        newAccrualPeriodEntry.setStartOfDateOfService(CLDateUtils.asDate(dateSpan.getStartDate()));
        newAccrualPeriodEntry.setEndOfDateOfService(CLDateUtils.asDate(dateSpan.getEndDate()));
        newAccrualPeriodEntry.setCurrencyId(accrual.getCurrencyId());
        newPeriodEntries.add(newAccrualPeriodEntry);
      });
    });
  }

  private void queuePeriodSearchUpdate(Long accrualId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualId);
  }

  private void removeEntryExchangeRates(SecurityContext user, AccrualPeriodEntryDTO accrualPeriodEntry) {
    removeAccrualPeriodEntryExchangeRatesFromCache(accrualPeriodEntry.getAccrualPeriodEntryId(), user);
  }

  /**
   * An office counts as having no matters when it has no totals, or only a single total with an
   * empty matter number. Either case adds an error and leaves the office out of validOfficeIds.
   */
  private void collectValidOfficeId(List<AccrualPeriodMatterTotalDTO> matterTotals, List<LawFirmActionErrorDTO> actionErrors, List<Long> validOfficeIds, Long lawfirmOfficeId) {
    List<AccrualPeriodMatterTotalDTO> lawfirmMatterTotals = getLawfirmMatterTotals(matterTotals, lawfirmOfficeId);
    if (CollectionUtils.isEmpty(lawfirmMatterTotals)) {
      actionErrors.add(new LawFirmActionErrorDTO(lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "No matters were associated with this law firm.", "Accept"));
      log.warn("No matter amounts were associated with law firm {}.", lawfirmOfficeId);
    } else if (lawfirmMatterTotals.size() == 1 && StringUtils.isEmpty(lawfirmMatterTotals.get(0).getMatterNumber())) {
      actionErrors.add(new LawFirmActionErrorDTO(lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "No matters were associated with this law firm.", "Accept"));
      log.warn("No matter number was associated with law firm {}.", lawfirmOfficeId);
    }
    // This checks every error already in actionErrors, so an error recorded earlier for the same
    // office id also keeps it out of validOfficeIds.
    boolean noErrors = actionErrors.stream().noneMatch(e -> e.getId().equals(lawfirmOfficeId));
    if (noErrors) {
      validOfficeIds.add(lawfirmOfficeId);
    }
  }

  private void updateOfficesAccepted(Long periodId, List<Long> validOfficeIds, SecurityContext user, AccrualLawFirmStatusType newStatus) {
    sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(periodId, validOfficeIds, user.getCurrentClientId(), newStatus, ACCEPTED);
  }

  private void queueAccrualSearchUpdate(Long periodId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, periodId);
  }

  private void logLawFirmOfficeRemovedFromPeriod(Long accrualId, Long accrualPeriodId, SecurityContext user, Long lawfirmOfficeId) {
    createAccrualHistoryEvent(accrualId, accrualPeriodId, ACCRUAL_LAW_FIRM_OFFICE_REMOVED_FROM_PERIOD, lawfirmOfficeId, new Date(), user);
  }

  private void queueAccrualPeriodSearchUpdate(Long accrualId) {
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualId);
  }

  /**
   * The change log and ACCRUAL_UPDATED event are written only when the contact actually changed.
   * The null period id makes the event accrual-level, and the event id ties the change rows to it.
   */
  private void updateAccrualContactAndLog(Long clientContactId, SecurityContext user, String clientContactName, Long accrualId) {
    List<AccrualChangeDTO> accrualChanges = addClientContactIdLogIfChanged(clientContactId, accrualId, user.getCurrentClientId(), clientContactName);
    if (CollectionUtils.isNotEmpty(accrualChanges)) {
      Long eventId = createAccrualHistoryEvent(accrualId, null, ACCRUAL_UPDATED, null, new Date(), user);
      sharedAccrualDAO.insertAccrualChangeLog(ACCRUAL_UPDATED.getEventType(), eventId, accrualId, null, user.getCurrentClientId(), accrualChanges);
    }
  }

  private void updateClientContact(Long clientContactId, SecurityContext user, Long accrualPeriodId) {
    sharedAccrualDAO.updateAccrualClientContact(accrualPeriodId, clientContactId, user.getCurrentClientId());
  }

  /**
   * A period already in the target status gets an error. Any other period is recorded as period id
   * to accrual id for the status update.
   */
  private void checkPeriodNotInStatus(SecurityContext user, AccrualStatusType status, List<AccrualMassActionErrorDTO> actionErrors, Map<Long, Long> validAccrualPeriods, Long accrualPeriodId) {
    AccrualPeriodDTO accrualPeriod = sharedAccrualDAO.getAccrualPeriodDetails(accrualPeriodId, user.getCurrentClientId());
    if (accrualPeriod.getStatusId() == status) {
      AccrualMassActionErrorDTO massActionError = new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), "The period " + formatPeriodDate(accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), user) + " is already " + status.getAccrualStatusDescription(), "Update Accrual Status");
      actionErrors.add(massActionError);
    } else {
      validAccrualPeriods.put(accrualPeriodId, accrualPeriod.getAccrualId());
    }
  }

  private void updatePeriodStatusAndLog(AccrualStatusType newStatus, SecurityContext user, String newStatusCode, Map<Long, Long> validAccrualPeriods, Long accrualPeriodId, Long accrualId) {
    sharedAccrualDAO.updateAccrualPeriodStatus(accrualId, accrualPeriodId, newStatus, user.getCurrentClientId());
    // Only a status code equal to OPEN (ignoring case) logs REOPENED. Every other code logs
    // CLOSED.
    EventType eventType = newStatusCode.equalsIgnoreCase(AccrualPeriodStatusType.OPEN.getAccrualStatusCode()) ? ACCRUAL_PERIOD_REOPENED : ACCRUAL_PERIOD_CLOSED;
    createAccrualHistoryEvent(accrualId, accrualPeriodId, eventType, null, new Date(), user);
    // This queues every period collected in validAccrualPeriods, not just this one. Calling it
    // once per period queues the whole set each time.
    searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, validAccrualPeriods.keySet().stream().collect(Collectors.toList()));
  }

  /**
   * This validates one selected period's offices for a mass request. Errors are collected in
   * actionErrors, and the remaining offices are requested.
   */
  private void validateAndRequestLawfirms(List<AccrualPeriodDTO> accrualPeriods, List<AccrualPeriodLawfirmOfficeDTO> accrualPeriodLawfirmOffices, List<AccrualMassActionModelDTO> lawFirmOfficesFromSelectedPeriods, List<AccrualMassActionErrorDTO> actionErrors, SecurityContext user, Long accrualPeriodId) {
    List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
    AccrualPeriodDTO accrualPeriodDTO = getAccrualPeriod(accrualPeriods, accrualPeriodId);
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualLawfirmOffices = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOffices, accrualPeriodId);
    List<Long> accrualPeriodLawfirms = getDistinctLawFirmOfficeIdsFromAccrualPeriod(lawFirmOfficesFromSelectedPeriods, accrualPeriodId);
    if (CollectionUtils.isEmpty(accrualPeriodLawfirms)) {
      actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, "No Law Firm Office Set", "Accrual does not have law firm offices assigned.", "Request Accrual"));
      // An empty office list stops here, before requestLawfirmOffices, so nothing is requested for
      // this period.
      return;
    } else {
      accrualPeriodLawfirms.forEach(lawfirmOfficeId -> {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawFirmOffice = getLawfirmOfficeForAccrual(accrualLawfirmOffices, lawfirmOfficeId);
        if (accrualPeriodLawFirmOffice == null) {
          actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, "No Law Firm Office Set", "Accrual does not have law firm offices assigned.", "Request Accrual"));
        } else {
          AccrualLawFirmStatusType lawFirmOfficeStatus = accrualPeriodLawFirmOffice.getStatus();
          // The closed, due-date and status checks only add errors and do not skip the office.
          // Which offices go forward is decided by addLawFirmToUpdate, which is given
          // actionErrors.
          if (accrualPeriodDTO.getStatusId().equals(AccrualStatusType.CLOSED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "Accrual is in status of Closed.", "Request Accrual"));
          }
          LocalDate today = LocalDate.now();
          LocalDate dueDate = CLDateUtils.asLocalDate(accrualPeriodDTO.getDueDate());
          // This uses the server's default time zone. A request on the due date itself passes, and
          // it fails from the next day on.
          if (today.isAfter(LocalDate.from(dueDate))) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "Accrual due date has passed.", "Request Accrual"));
          }

          // Only offices in Not Requested or Submitted status can be requested.
          if (!lawFirmOfficeStatus.equals(AccrualLawFirmStatusType.NOT_REQUESTED) && !lawFirmOfficeStatus.equals(AccrualLawFirmStatusType.SUBMITTED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "Office must be in 'Not Requested' or 'Submitted' status.", "Request Accrual"));
          }
          addLawFirmToUpdate(actionErrors, lawFirmsToUpdate, accrualPeriodId, lawfirmOfficeId);
        }
      });
    }
    Long accrualId = getAccrualId(accrualPeriodId, user.getCurrentClientId());
    List<Long> lawfirmOfficeIds = lawFirmsToUpdate.stream().map(l -> l.getLawfirmOfficeId()).collect(Collectors.toList());

    // The list may be empty when every office had an error.
    requestLawfirmOffices(accrualId, accrualPeriodId, lawfirmOfficeIds, user);
  }

  /**
   * This is the accept counterpart of validateAndRequestLawfirms. It adds a check that each office
   * has matter totals in this period and sets accepted offices to ACCEPTED.
   */
  private void validateAndAcceptLawfirms(List<AccrualPeriodDTO> accrualPeriods, List<AccrualPeriodLawfirmOfficeDTO> accrualPeriodLawfirmOffices,
                                         List<AccrualPeriodMatterTotalDTO> matterTotals, List<AccrualMassActionModelDTO> lawFirmOfficesFromSelectedPeriods, List<AccrualMassActionErrorDTO> actionErrors, SecurityContext user, Long accrualPeriodId) {
    List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
    AccrualPeriodDTO accrualPeriodDTO = getAccrualPeriod(accrualPeriods, accrualPeriodId);
    List<AccrualPeriodLawfirmOfficeResultDTO> accrualLawfirmOffices = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOffices, accrualPeriodId);
    // Totals are narrowed to this period first, so totals from other selected periods cannot
    // satisfy the matter check.
    List<AccrualPeriodMatterTotalDTO> accrualMatterTotals = matterTotals.stream().filter(mt -> mt.getAccrualPeriodId().equals(accrualPeriodId)).collect(Collectors.toList());
    List<Long> accrualPeriodLawfirms = getDistinctLawFirmOfficeIdsFromAccrualPeriod(lawFirmOfficesFromSelectedPeriods, accrualPeriodId);
    if (CollectionUtils.isEmpty(accrualPeriodLawfirms)) {
      actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, "No Law Firm Office Set", "Accrual does not have law firm offices assigned.", "Accept Accrual"));
      return;
    } else {
      accrualPeriodLawfirms.forEach(lawfirmOfficeId -> {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawFirmOffice = getLawfirmOfficeForAccrual(accrualLawfirmOffices, lawfirmOfficeId);
        if (accrualPeriodLawFirmOffice == null) {
          actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodDTO.getAccrualPeriodId(), accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), null, "No Law Firm Office Set", "Accrual does not have law firm offices assigned.", "Accept Accrual"));
        } else {
          AccrualLawFirmStatusType lawFirmOfficeStatus = accrualPeriodLawFirmOffice.getStatus();
          List<AccrualPeriodMatterTotalDTO> lawfirmMatterTotals = getLawfirmMatterTotals(accrualMatterTotals, lawfirmOfficeId);
          if (accrualPeriodDTO.getStatusId().equals(AccrualStatusType.CLOSED)) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "Accrual is in status of Closed.", "Accept Accrual"));
          }
          // This is the same no-matters rule as in collectValidOfficeId. A lone total with no
          // matter number counts as no matters.
          if (CollectionUtils.isEmpty(lawfirmMatterTotals) || lawfirmMatterTotals.size() == 1 && StringUtils.isEmpty(lawfirmMatterTotals.get(0).getMatterNumber())) {
            actionErrors.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriodDTO.getAccrualName(), accrualPeriodDTO.getStartDate(), accrualPeriodDTO.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "No matters were associated with this law firm.", "Accept Accrual"));
          }
          checkStatusForMassActionAccrualAccept(lawFirmOfficeStatus, actionErrors, lawfirmOfficeId, accrualPeriodDTO);
          addLawFirmToUpdate(actionErrors, lawFirmsToUpdate, accrualPeriodId, lawfirmOfficeId);
        }
      });
    }
    // Only offices passed on by addLawFirmToUpdate are set to ACCEPTED and logged as accepted.
    updateLawfirmStatus(lawFirmsToUpdate, ACCEPTED, ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, user);
  }
}
