package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualFiscalStructureDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionErrorDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualMassActionModelDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodLawfirmOfficeResultDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodMatterTotalDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualChangeType;
import com.lorvoto.shared.modules.accrual.enums.AccrualDatesOfServiceConfig;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.common.currency.SharedCurrencyService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.util.CLDateUtils;
import com.lorvoto.shared.util.temporal.DateSpan;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SharedAccrualService {

    @Autowired
    private SharedCurrencyService sharedCurrencyService;

    @Autowired
    private SharedEntityService sharedEntityService;
    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    public void updateAccrualPeriodsInSolrForMatter(Long matterId, Long clientId) {
    }

    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateClientContact(List<Long> accrualPeriodIds, Long clientContactId, SecurityContext user) {

        // Duplicate ids are collapsed so that each period is checked and logged once.
        List<Long> distinctAccrualPeriodIds = accrualPeriodIds.stream().distinct().collect(Collectors.toList());
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriods(distinctAccrualPeriodIds);
        List<AccrualMassActionErrorDTO> massActionConflicts = new ArrayList<>();

        for(AccrualPeriodDTO accrualPeriod : accrualPeriods) {
            try {
                if (SharedAccrualAO.isAccrualPeriodLocked(accrualPeriod.getClosedDate())) {
                    massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual Closed.", "Change Client Contact"));
                } else {
                    Long updateAccrualClientContactId = sharedAccrualDAO.getAccrualClientContactId(clientContactId, accrualPeriod.getAccrualId(), accrualPeriod.getClientId());
                    // Long.compare unboxes, so a null id throws here. The catch then reports it as
                    // this period's conflict. A zero id skips the period without a conflict.
                    if (Long.compare(updateAccrualClientContactId, 0L) != 0) {
                        String newClientContactName = sharedAccrualDAO.getClientContactNameById(clientContactId, accrualPeriod.getClientId());
                        List<AccrualChangeDTO> changes = addClientContactIdLogIfChanged(clientContactId, accrualPeriod.getAccrualId(), accrualPeriod.getClientId(), newClientContactName);
                        // A history event is written only when the accrual's contact differs from
                        // the requested one.
                        if (changes.size() > 0) {
                            // Add accrual history event
                            createAccrualHistoryEvent(accrualPeriod.getAccrualId(), accrualPeriod.getAccrualPeriodId(), EventType.ACCRUAL_CLIENT_CONTACT_CHANGED, clientContactId, accrualPeriod.getClientId(), sharedAccrualDAO.getAccrualOfficeId(accrualPeriod.getAccrualPeriodId()), new Date());
                        }
                    }
                }
            } catch (Exception exception) {
                massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, exception.getMessage(), "Change Client Contact"));
            }
        }

        return massActionConflicts;
    }

    private List<AccrualChangeDTO> addClientContactIdLogIfChanged(Long clientContactId, Long accrualId, Long clientId,
            String newClientContactName) {
        List<AccrualChangeDTO> changes = new ArrayList<>();
        AccrualOverviewDTO accrualOverview = sharedAccrualDAO.getAccrualOverview(accrualId, clientId);
        AccrualDTO accrual = accrualOverview.getAccrual();
        // Returns at most one change. The old name comes from the overview's client contact and
        // the new name from the caller.
        if (!accrual.getClientContactId().equals(clientContactId)) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CLIENT_CONTACT_CHANGE,
                    accrualOverview.getClientContact().getEntityName(), newClientContactName));
        }
        return changes;
    }

    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateStatus(List<Long> accrualPeriodIds, String status, SecurityContext user) {
        List<Long> distinctAccrualPeriodIds = accrualPeriodIds.stream().distinct().collect(Collectors.toList());
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriods(distinctAccrualPeriodIds);
        List<AccrualMassActionErrorDTO> massActionConflicts = new ArrayList<>();
        List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
        // Offices for all periods are loaded in one query and filtered in memory for each period.
        // A period with no offices yields neither an update nor a conflict.
        List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficesList = sharedAccrualDAO.getAccrualPeriodLawfirmOfficesMassAction(distinctAccrualPeriodIds);

        for(AccrualPeriodDTO accrualPeriod : accrualPeriods) {
            try {
                AccrualLawFirmStatusType lawFirmStatus = accrualPeriod.getAccrualPeriodLawFirmStatus();
                Long accrualPeriodId = accrualPeriod.getAccrualPeriodId();
                if (SharedAccrualAO.isAccrualPeriodLocked(accrualPeriod.getClosedDate())) {
                    massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriodId, accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual period is closed.", "Change Status"));
                } else {
                    for (AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOffice : getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOfficesList, accrualPeriodId)) {
                        Long lawfirmOfficeId = accrualPeriodLawfirmOffice.getLawfirmOfficeId();
                        // The period's status, not the office's, is checked here. An accepted
                        // period gets one conflict per office, and each conflict then keeps that
                        // office out of the update.
                        checkStatusForMassActionAccrualAccept(lawFirmStatus, massActionConflicts, lawfirmOfficeId, accrualPeriod);
                        // This must run after the status check so that the conflict it may add is
                        // already in the list.
                        addLawFirmToUpdate(massActionConflicts, lawFirmsToUpdate, accrualPeriodId, lawfirmOfficeId);
                    }
                }
            } catch (Exception exception) {
                massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, exception.getMessage(), "Change Status"));
            }
        }
        try {
            if (lawFirmsToUpdate.size() > 0) {
                // status must parse as a numeric status id. A NumberFormatException is caught
                // below and reported as one error with no period attached.
                updateLawfirmStatus(lawFirmsToUpdate, AccrualLawFirmStatusType.fromId(Long.parseLong(status)), EventType.ACCRUAL_LAW_FIRM_STATUS_CHANGED, user);
            }
        } catch (Exception exception) {
            // An error built with no arguments has no period id. It is appended only after every
            // addLawFirmToUpdate call, which reads getId() of each conflict.
            AccrualMassActionErrorDTO errorDto = new AccrualMassActionErrorDTO();
            errorDto.setErrorDescription(exception.getMessage());
            massActionConflicts.add(errorDto);
        }
        return massActionConflicts;
    }

    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateRequestAccrual(List<AccrualMassActionModelDTO> modelList, SecurityContext user) {
        List<Long> distinctAccrualPeriodIds = getDistinctAccrualPeriodIds(modelList);
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriods(distinctAccrualPeriodIds);
        List<AccrualMassActionErrorDTO> massActionConflicts = new ArrayList<>();
        List<AccrualMassActionModelDTO> lawFirmsToUpdate = new ArrayList<>();
        List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficesList = sharedAccrualDAO.getAccrualPeriodLawfirmOfficesMassAction(distinctAccrualPeriodIds);

        for(AccrualMassActionModelDTO requestedAccrual : modelList) {
            try {

            // get() throws NoSuchElementException when the DAO returned no period for this id. The
            // catch below reports it against the requested id.
            AccrualPeriodDTO accrualPeriod = getAccrualPeriod(accrualPeriods, requestedAccrual.getAccrualPeriodId());
            AccrualLawFirmStatusType statusOnRequest = accrualPeriod.getAccrualPeriodLawFirmStatus();
            if (SharedAccrualAO.isAccrualPeriodLocked(accrualPeriod.getClosedDate())) {
                massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual period is closed.", "Request Accrual"));
            } else if (statusOnRequest.equals(AccrualLawFirmStatusType.ACCEPTED)) {
                massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual is in status: Accepted.", "Request Accrual"));
            } else {
                List<AccrualPeriodMatterTotalDTO> accrualPeriodMatterTotals = sharedAccrualDAO.getPeriodMatterByIdMassAction(accrualPeriod.getAccrualPeriodId());
                List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficeResultDTOS = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOfficesList, accrualPeriod.getAccrualPeriodId());
                List<Long> distinctFirmIds = getDistinctLawFirmOfficeIdsFromAccrualPeriod(modelList, accrualPeriod.getAccrualPeriodId());

                for(Long firmId : distinctFirmIds) {
                    // get() throws when the firm is not one of the period's law firm offices. That
                    // aborts this entry's remaining firms through the catch.
                    AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO = getLawfirmOfficeForAccrual(accrualPeriodLawfirmOfficeResultDTOS, firmId);
                    AccrualPeriodMatterTotalDTO accrualPeriodMatterTotal = getLawfirmMatterTotals(accrualPeriodMatterTotals, firmId).stream().findFirst().orElse(null);
                    String errorMessage = "";
                    // A firm is ready only when it has a totals row and its total matter count
                    // equals its open client matters. Having no row counts as not ready.
                    if (Objects.isNull(accrualPeriodMatterTotal) || (accrualPeriodMatterTotal.getTotalMatterCount().equals(accrualPeriodMatterTotal.getOpenClientMatters())) == false) {
                        errorMessage = "Matters must be added to the accrual for selected law firms before requesting.";
                    } else {
                        String total = accrualPeriodLawfirmOfficeResultDTO.getTotal();
                        // A null total passes. Any other value must be the SUBMIT status id in
                        // string form.
                        if (!(Objects.isNull(total))) {
                            if(!(total.equals(AccrualLawFirmStatusType.SUBMIT.getId().toString()))){
                                errorMessage = "Accrual must be in the status New, Submitted or Rejected";
                            }
                        }
                    }
                    // Comparing by reference works only while errorMessage is always assigned a
                    // string literal. Literals are interned, so an untouched message is the same
                    // object as "".
                    if (errorMessage != "") {
                        massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), firmId, sharedEntityService.getEntity(firmId).getEntityName(), errorMessage, "Request Accrual"));
                    } else {
                        addLawFirmToUpdate(massActionConflicts, lawFirmsToUpdate, accrualPeriod.getAccrualPeriodId(), firmId);
                    }
                }
            }
            } catch (Exception e) {
                // The conflict uses the requested period id, because accrualPeriod may never have
                // been found. A throw here also drops any remaining firms of this entry.
                massActionConflicts.add(new AccrualMassActionErrorDTO(requestedAccrual.getAccrualPeriodId(), null, null, null, null, null, e.getMessage(), "Request Accrual"));
            }
        }
        try {
            if (lawFirmsToUpdate.size() > 0) {
                updateLawfirmStatus(lawFirmsToUpdate, AccrualLawFirmStatusType.PENDING_SUBMISSION, EventType.ACCRUAL_LAW_FIRM_STATUS_CHANGED, user);
            }
        } catch (Exception exception) {
                AccrualMassActionErrorDTO errorDto = new AccrualMassActionErrorDTO();
                errorDto.setErrorDescription(exception.getMessage());
                massActionConflicts.add(errorDto);
        }
        return massActionConflicts;
    }

    @Transactional
    public List<AccrualMassActionErrorDTO> massActionUpdateAcceptAccrual(List<AccrualMassActionModelDTO> modelList, SecurityContext user) {
        List<Long> distinctAccrualPeriodIds = getDistinctAccrualPeriodIds(modelList);
        List<AccrualPeriodDTO> accrualPeriods = sharedAccrualDAO.getAccrualPeriods(distinctAccrualPeriodIds);
        List<AccrualMassActionErrorDTO> massActionConflicts = new ArrayList<>();
        List<AccrualMassActionModelDTO> lawfirmOfficesToUpdate = new ArrayList<>();
        List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficesList = sharedAccrualDAO.getAccrualPeriodLawfirmOfficesMassAction(distinctAccrualPeriodIds);
        // This flag is set once for the whole request and never reset to true. After the first
        // firm that fails the matter check or has a null total, no later firm in this request is
        // queued, in this period or any later one. Firms queued before that point stay queued.
        boolean canBeUpdated = true;
        for(AccrualMassActionModelDTO requestedAccrual : modelList) {
            try {
                AccrualPeriodDTO accrualPeriod = getAccrualPeriod(accrualPeriods, requestedAccrual.getAccrualPeriodId());
                AccrualLawFirmStatusType statusOnRequest = accrualPeriod.getAccrualPeriodLawFirmStatus();
                if (SharedAccrualAO.isAccrualPeriodLocked(accrualPeriod.getClosedDate())) {
                    massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual period is closed.", "Accept Accrual"));
                } else if (statusOnRequest.equals(AccrualLawFirmStatusType.ACCEPTED)) {
                    massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), null, null, "Accrual is in status: Accepted.", "Accept Accrual"));
                } else {
                    List<AccrualPeriodMatterTotalDTO> accrualPeriodMatterTotals = sharedAccrualDAO.getPeriodMatterByIdMassAction(accrualPeriod.getAccrualPeriodId());
                    List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficeResultDTOS = getAccrualPeriodLawfirmOffices(accrualPeriodLawfirmOfficesList, accrualPeriod.getAccrualPeriodId());
                    List<Long> distinctFirmIds = getDistinctLawFirmOfficeIdsFromAccrualPeriod(modelList, accrualPeriod.getAccrualPeriodId());

                    for(Long firmId : distinctFirmIds) {
                        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO = getLawfirmOfficeForAccrual(accrualPeriodLawfirmOfficeResultDTOS, firmId);
                        AccrualPeriodMatterTotalDTO accrualPeriodMatterTotal = getLawfirmMatterTotals(accrualPeriodMatterTotals, firmId).stream().findFirst().orElse(null);
                        String errorMessage = "";
                        if (Objects.isNull(accrualPeriodMatterTotal) || (accrualPeriodMatterTotal.getTotalMatterCount().equals(accrualPeriodMatterTotal.getOpenClientMatters())) == false) {
                            errorMessage = "Matters must be added to the accrual before accepting.";
                            canBeUpdated = false;
                        } else {
                            String total = accrualPeriodLawfirmOfficeResultDTO.getTotal();
                            // A null total blocks the update without adding a conflict, so that
                            // firm is dropped silently. A total other than the Pending Submission
                            // or Draft id adds a conflict but leaves canBeUpdated true.
                            // addLawFirmToUpdate then drops that firm, because the conflict
                            // carries the same period and firm ids.
                            if (Objects.isNull(total)) {
                                canBeUpdated = false;
                            } else if (!(total.equals(AccrualLawFirmStatusType.PENDING_SUBMISSION.getId().toString()) || total.equals(AccrualLawFirmStatusType.DRAFT.getId().toString()))) {
                                errorMessage = "Accrual must be in the status Pending Submission";
                            }
                        }
                        // Comparing by reference holds only while errorMessage is assigned from
                        // literals.
                        if (errorMessage != "") {
                            massActionConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), firmId, sharedEntityService.getEntity(firmId).getEntityName(), errorMessage, "Accept Accrual"));
                        }
                        if (canBeUpdated) {
                            addLawFirmToUpdate(massActionConflicts, lawfirmOfficesToUpdate, accrualPeriod.getAccrualPeriodId(), firmId);
                        }
                    }
                }
            } catch (Exception e) {
                massActionConflicts.add(new AccrualMassActionErrorDTO(requestedAccrual.getAccrualPeriodId(), null, null, null, null, null, e.getMessage(), "Accept Accrual"));
            }
        }
        try {
            if (lawfirmOfficesToUpdate.size() > 0) {
                updateLawfirmStatus(lawfirmOfficesToUpdate, AccrualLawFirmStatusType.ACCEPTED, EventType.ACCRUAL_LAW_FIRM_STATUS_ACCEPTED, user);
            }
        } catch (Exception exception){
            AccrualMassActionErrorDTO errorExceptionDto = new AccrualMassActionErrorDTO();
            errorExceptionDto.setErrorDescription(exception.getMessage());
            massActionConflicts.add(errorExceptionDto);
        }
        return massActionConflicts;
    }

    private void checkStatusForMassActionAccrualAccept(AccrualLawFirmStatusType lawfirmOfficeStatus, List<AccrualMassActionErrorDTO> accrualConflicts, Long lawfirmOfficeId, AccrualPeriodDTO accrualPeriod) {
        if(lawfirmOfficeStatus.equals(AccrualLawFirmStatusType.ACCEPTED)) {
            accrualConflicts.add(new AccrualMassActionErrorDTO(accrualPeriod.getAccrualPeriodId(), accrualPeriod.getAccrualName(), accrualPeriod.getStartDate(), accrualPeriod.getEndDate(), lawfirmOfficeId, sharedEntityService.getEntity(lawfirmOfficeId).getEntityName(), "Accrual is in status of Accepted.", "Accept Accrual"));
        }
    }

    /**
     * Queues a period/firm pair unless a conflict already names both that period id and that firm
     * id. Conflicts with a null firm id, which cover the whole period, never block the pair. Each
     * call scans every conflict so far, so conflicts for the pair must be added before this call.
     */
    private void addLawFirmToUpdate(List<AccrualMassActionErrorDTO> accrualConflicts, List<AccrualMassActionModelDTO> lawFirmsToUpdate, Long accrualPeriodId, Long firmId) {
        boolean addToUpdate = true;
        for (AccrualMassActionErrorDTO accrualConflict : accrualConflicts) {
            if (accrualConflict.getId().equals(accrualPeriodId) && Objects.nonNull(accrualConflict.getLawfirmOfficeId()) && accrualConflict.getLawfirmOfficeId().equals(firmId)) {
                addToUpdate = false;
            }
        }
        if (addToUpdate) {
            lawFirmsToUpdate.add(new AccrualMassActionModelDTO(accrualPeriodId, firmId));
        }
    }

    /**
     * Filters the preloaded list and returns an empty list when the period has no offices.
     */
    private List<AccrualPeriodLawfirmOfficeResultDTO> getAccrualPeriodLawfirmOffices(List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOfficesList, Long accrualPeriodId) {
        return accrualPeriodLawfirmOfficesList.stream()
                .filter(accrualPeriodLawfirmOffice -> accrualPeriodLawfirmOffice.getAccrualPeriodId().equals(accrualPeriodId))
                .collect(Collectors.toList());
    }

    /**
     * Throws NoSuchElementException when no period has the id.
     */
    public AccrualPeriodDTO getAccrualPeriod(List<AccrualPeriodDTO> accrualPeriods, Long accrualPeriodId) {
        AccrualPeriodDTO accrualPeriod = accrualPeriods.stream().filter(accrualPeriodDTO -> accrualPeriodDTO.getAccrualPeriodId().equals(accrualPeriodId)).findFirst().get();
        return accrualPeriod;
    }

    public List<AccrualPeriodMatterTotalDTO> getLawfirmMatterTotals(List<AccrualPeriodMatterTotalDTO> matterTotals, Long lawfirmOfficeId) {
        List<AccrualPeriodMatterTotalDTO> accrualPeriodMatterTotalDTOS = matterTotals.stream().filter(accrualPeriodMatterTotal -> accrualPeriodMatterTotal.getLawfirmId().equals(lawfirmOfficeId)).collect(Collectors.toList());
        return accrualPeriodMatterTotalDTOS;
    }

    /**
     * Throws NoSuchElementException when no office has the id.
     */
    public AccrualPeriodLawfirmOfficeResultDTO getLawfirmOfficeForAccrual(List<AccrualPeriodLawfirmOfficeResultDTO> accrualPeriodLawfirmOffices, Long lawfirmOfficeId) {
        AccrualPeriodLawfirmOfficeResultDTO accrualPeriodLawfirmOfficeResultDTO = accrualPeriodLawfirmOffices.stream().filter(accrualPeriodLawfirmOfficeResult -> accrualPeriodLawfirmOfficeResult.getLawfirmOfficeId().equals(lawfirmOfficeId)).findFirst().get();
        return accrualPeriodLawfirmOfficeResultDTO;
    }

    /**
     * Keeps first-seen order and drops repeats.
     */
    private List<Long> getDistinctAccrualPeriodIds(List<AccrualMassActionModelDTO> requestedAccrualData) {
        return requestedAccrualData.stream()
                .map(requestedAccrual -> requestedAccrual.getAccrualPeriodId())
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Entries without a firm id are skipped. An entry that names only a period still gets the
     * closed and accepted checks but queues nothing.
     */
    private List<Long> getDistinctLawFirmOfficeIdsFromAccrualPeriod(List<AccrualMassActionModelDTO> requestedAccrualData, Long accrualPeriodId) {
        return requestedAccrualData.stream()
                .filter(requestedAccrual -> requestedAccrual.getAccrualPeriodId().equals(accrualPeriodId))
                .map(requestedAccrual -> requestedAccrual.getLawfirmOfficeId())
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    /**
     * Called from inside this class, so the annotation does not start a separate transaction. The
     * work runs in the caller's transaction. For each pair, the status is written as its id
     * string, then a history event is written. A throw midway is caught by the caller and reported
     * as one error.
     */
    @Transactional
    public void updateLawfirmStatus(List<AccrualMassActionModelDTO> lawFirmsToUpdate, AccrualLawFirmStatusType lawFirmStatus, EventType eventStatus, SecurityContext user) {
        Long accrualId;
        Long accrualPeriodId;
        Long lawfirmOfficeId;
        for(AccrualMassActionModelDTO lawfirmOffice: lawFirmsToUpdate ) {
            accrualPeriodId = lawfirmOffice.getAccrualPeriodId();
            lawfirmOfficeId = lawfirmOffice.getLawfirmOfficeId();
            accrualId = sharedAccrualDAO.getAccrualId(accrualPeriodId);
            sharedAccrualDAO.updateAccrualPeriodLawfirmStatus(lawfirmOffice.getAccrualPeriodId(), lawfirmOffice.getLawfirmOfficeId(), lawFirmStatus.getId().toString());
            sharedAccrualDAO.createAccrualHistoryEvent(accrualPeriodId, accrualId, eventStatus, lawfirmOfficeId, user);
        }
    }

    /**
     * Each config yields the end date of the period after nextPeriodStartDate. The result then
     * goes through the auto end date check. Configs without a case pass null to that check, and a
     * null config throws on the switch.
     */
    public LocalDate getEndDateForNextPeriod(AccrualDTO accrual, AccrualPeriodDTO accrualPeriod, LocalDate nextPeriodStartDate, SecurityContext user) {

        AccrualDatesOfServiceConfig config = accrual.getDatesOfServiceConfig();
        LocalDate newAccrualPeriodDate = null;
        switch(config) {
            case PRIOR_CALENDAR_YEAR:
                newAccrualPeriodDate = CLDateUtils.lastDayOfPriorMonth(CLDateUtils.yearOfDate(nextPeriodStartDate));
                break;
            case FISCAL_YEAR:
                newAccrualPeriodDate = CLDateUtils.lastDayOfPriorMonth(accrual.getFiscalYearEndMonth());
                break;
            case PRIOR_CALENDAR_QUARTER:
                // Find the end of the prior quarter.
                int quarter = CLDateUtils.quarterOfDate(nextPeriodStartDate);
                // A start in quarter 1 targets quarter 4 of the previous year. For example, a
                // start in quarter 1 of 2024 looks up quarter 4 of 2023.
                int quarterEndYearRollover = 0;
                if (quarter == 1) {
                    quarter = 4;
                    quarterEndYearRollover = -1;
                } else {
                    quarter = quarter - 1;
                }
                newAccrualPeriodDate = CLDateUtils.lastDayOfPriorMonth(CLDateUtils.getCalendarQuarterMonth(CLDateUtils.yearOfDate(nextPeriodStartDate) + quarterEndYearRollover, quarter, false));
                break;
            case FISCAL_PERIOD:
                if (CLDateUtils.yearOfDate(nextPeriodStartDate) == accrual.getFiscalYear()) {
                    newAccrualPeriodDate = CLDateUtils.lastDayOfPriorMonth(accrual.getFiscalYearEndMonth());
                } else {
                    // Only next periods that start in the accrual's own fiscal year are supported.
                    throw new UnsupportedOperationException("Next Period Fiscal Year not handled.");
                }
                break;
            case CALENDAR_YEAR:
                newAccrualPeriodDate = CLDateUtils.lastDayOfYear(CLDateUtils.yearOfDate(nextPeriodStartDate));
                break;
        }

        newAccrualPeriodDate = SharedAccrualAO.checkForAccrualAutoEndDateChange(accrual, newAccrualPeriodDate);

        return newAccrualPeriodDate;
    }

    /**
     * Returns spans whose end falls on or before calculationEndDate. PER_MATTER and
     * PER_RELATIONSHIP_EPISODE return an empty list, and unknown configs throw.
     */
    public List<DateSpan> calculateFiscalPeriodDateSpans(LocalDate calculationStartDate, LocalDate calculationEndDate, AccrualDatesOfServiceConfig config, SecurityContext user, boolean isFiscalCalendarStructure) {
        LocalDate nextPeriodDate;
        LocalDate lastPeriodDate = calculationEndDate;
        List<DateSpan> dateSpans = new ArrayList<>();

        switch (config) {
            case CALENDAR_YEAR:
                int year = CLDateUtils.yearOfDate(calculationStartDate);
                // A start that is not at the start of its year skips to the next year, so only
                // whole calendar years are produced.
                if (CLDateUtils.isAtStartOfYear(calculationStartDate)) {
                    nextPeriodDate = CLDateUtils.lastDayOfYear(year);
                }else {
                    nextPeriodDate=CLDateUtils.lastDayOfYear(year+1);
                }
                // The comparison is inclusive, so a year ending exactly on calculationEndDate is
                // included.
                while (nextPeriodDate.isBefore(lastPeriodDate) || nextPeriodDate.isEqual(lastPeriodDate)) {
                    dateSpans.add(new DateSpan(CLDateUtils.firstDayOfYear(nextPeriodDate.getYear()), CLDateUtils.lastDayOfYear(nextPeriodDate.getYear())));
                    nextPeriodDate=CLDateUtils.lastDayOfNextYear(nextPeriodDate);
                }
                break;
            case FISCAL_PERIOD:
                // favour fiscal calendar structure
                if (isFiscalCalendarStructure) {
                    // The current structure is looked up by today's year and the user's office,
                    // not by calculationStartDate.
                    AccrualFiscalStructureDTO currentFiscalCalendar = sharedAccrualDAO.getCurrentFiscalStructure(user.getOfficeId(), CLDateUtils.yearOfDate(LocalDate.now()));
                    List<AccrualFiscalStructureDTO> fiscalCalendar = sharedAccrualDAO.getUpcomingFiscalStructureYears(calculationEndDate, currentFiscalCalendar.getFiscalYear());
                    for (AccrualFiscalStructureDTO structure : fiscalCalendar) {
                        // A structure is used only when its end date lies within the start and end
                        // dates, both ends inclusive.
                        if (calculationStartDate.compareTo(structure.getEndDate()) <= 0 && calculationEndDate.compareTo(structure.getEndDate()) >= 0) {
                            LocalDate periodDate = CLDateUtils.lastDayOfPriorMonth(structure.getEndDate());
                            dateSpans.add(new DateSpan(CLDateUtils.firstDayOfMonth(CLDateUtils.yearOfDate(periodDate), CLDateUtils.monthOfDate(periodDate)), periodDate));
                        }
                    }

                } else {
                    // Produces one span per year. Each span is the full month before the fiscal
                    // month.
                    int fiscalMonth = user.getFirmFiscalCalendarMonth();
                    LocalDate nextFiscalMonth = CLDateUtils.getFiscalYearMonth(CLDateUtils.yearOfDate(calculationStartDate), fiscalMonth);
                    while (nextFiscalMonth.isBefore(lastPeriodDate) || nextFiscalMonth.isEqual(lastPeriodDate)) {
                        LocalDate periodDate = CLDateUtils.lastDayOfPriorMonth(nextFiscalMonth);
                        dateSpans.add(new DateSpan(CLDateUtils.firstDayOfMonth(CLDateUtils.yearOfDate(periodDate), CLDateUtils.monthOfDate(periodDate)), periodDate));
                        nextFiscalMonth = CLDateUtils.getFiscalYearMonth(CLDateUtils.yearOfDate(nextFiscalMonth) + 1, fiscalMonth);
                    }
                }
                break;
            case FISCAL_YEAR:
                int currentYear = CLDateUtils.yearOfDate(calculationStartDate);
                int currentFiscalYear = user.getCurrentFiscalYear();
                int fiscalYearEndMonth = sharedEntityService.getRepresentingLawfirmOfficeFiscalYearMonth(user.getRepresentingLawfirmEntityId());
                // Picks the first fiscal month boundary. If the user's fiscal year is ahead of the
                // start's calendar year, that fiscal year is used. If they match but the start is
                // already past that year's fiscal month, the next year is used. Otherwise the
                // start's own year is used.
                if(currentFiscalYear > currentYear) {
                    nextPeriodDate = CLDateUtils.getFiscalYearMonth(currentFiscalYear, fiscalYearEndMonth);
                } else if(currentYear==currentFiscalYear && CLDateUtils.isDateGreaterThanDate(calculationStartDate, CLDateUtils.getFiscalYearMonth(currentFiscalYear, fiscalYearEndMonth))) {
                    nextPeriodDate = CLDateUtils.getFiscalYearMonth(currentYear+1, fiscalYearEndMonth);
                } else {
                    nextPeriodDate = CLDateUtils.getFiscalYearMonth(currentYear, fiscalYearEndMonth);
                }
                while (nextPeriodDate.isBefore(lastPeriodDate) || nextPeriodDate.isEqual(lastPeriodDate)) {
                    int nextPeriodDateYear = CLDateUtils.yearOfDate(nextPeriodDate);
                    LocalDate startDate = CLDateUtils.getFiscalYearMonth(nextPeriodDateYear - 1, fiscalYearEndMonth);
                    LocalDate endDate = CLDateUtils.getFiscalYearMonth(nextPeriodDateYear, fiscalYearEndMonth);
                    // Each span starts where the previous one ended. Both dates are
                    // lastDayOfPriorMonth of the same fiscal month, because the year advances by
                    // exactly one per pass.
                    dateSpans.add(new DateSpan(CLDateUtils.lastDayOfPriorMonth(startDate), CLDateUtils.lastDayOfPriorMonth(endDate)));
                    nextPeriodDate = CLDateUtils.getFiscalYearMonth(nextPeriodDate.getYear() + 1, fiscalYearEndMonth);
                }
                break;
            case PRIOR_CALENDAR_QUARTER:
                // calculationStartDate is reassigned each pass, so the parameter ends at the first
                // quarter start not before calculationEndDate. The comparison is strict, so equal
                // start and end dates give no spans.
                while (calculationStartDate.compareTo(calculationEndDate) < 0) {
                    //determine the last date of the calendar quarter
                    int quarter = CLDateUtils.quarterOfDate(calculationStartDate);
                    nextPeriodDate = CLDateUtils.lastDayOfPriorMonth(CLDateUtils.getCalendarQuarterMonth(CLDateUtils.yearOfDate(calculationStartDate), quarter + 1, false));
                    //add the previous quarter
                    dateSpans.add(new DateSpan(CLDateUtils.getCalendarQuarterMonth(calculationStartDate.getYear(),quarter,true),nextPeriodDate));
                    //set the new current date (start date for the next quarter)
                    calculationStartDate=CLDateUtils.getCalendarQuarterMonth(calculationStartDate.getYear(), quarter+1,true);
                }
                break;
            case PRIOR_CALENDAR_YEAR:
                // The comparison is strict, so equal start and end dates give no spans.
                // calculationStartDate moves to January 1 of the next year on each pass.
                while(calculationStartDate.compareTo(calculationEndDate)<0){
                    nextPeriodDate = CLDateUtils.lastDayOfPriorMonth(CLDateUtils.yearOfDate(calculationStartDate)+1);
                    dateSpans.add(new DateSpan(CLDateUtils.firstDayOfYear(calculationStartDate.getYear()),nextPeriodDate));
                    calculationStartDate=CLDateUtils.firstDayOfYear(calculationStartDate.getYear() + 1);
                }
                break;
            case PER_MATTER:
                break;
            case PER_RELATIONSHIP_EPISODE:
                // should not be called
                break;
            default:
                throw new IllegalArgumentException();
        }

        return dateSpans;
    }

    /**
     * Formats the start and end date of a period with the user's date format, separated by " - ".
     * @param startDate start date
     * @param endDate end date
     * @param securityContext the user whose date format is used
     * @return period date
     */
    private String formatPeriodDate(Date startDate, Date endDate, SecurityContext securityContext) {
        String dateFormat = securityContext.getRegionalFormatting().getJavaDateFormat();
        String formattedStartDate = CLDateUtils.formatDate(startDate, dateFormat);
        String formattedEndDate = CLDateUtils.formatDate(endDate, dateFormat);

        return formattedStartDate + " - " + formattedEndDate;
    }
    /**
     * Removes the listed ids and repeats, keeping first-seen order. contains is a linear scan of
     * duplicateOrErrorIds for each id.
     */
    private List<Long> getFilteredAccrualPeriodIds(List<Long> accrualPeriodIds, List<Long> duplicateOrErrorIds) {
        return accrualPeriodIds
                .stream()
                .filter(accrualPeriodId -> !duplicateOrErrorIds.contains(accrualPeriodId))
                .distinct()
                .collect(Collectors.toList());
    }

    public List<AccrualFiscalStructureDTO> getAccrualsWithFiscalStructure(Long clientId) {
        return sharedAccrualDAO.getAccrualsWithFiscalStructure(clientId);
    }

    public Long getAccrualContactOfficeIdByAccrualId(Long accrualId) {
        return sharedAccrualDAO.getAccrualContactEntityOfficeIdByAccrualId(accrualId);
    }
}
