package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodEntryDTO;
import com.lorvoto.shared.modules.accrual.enums.AccrualChangeType;
import com.lorvoto.shared.modules.accrual.enums.AccrualLawFirmStatusType;
import com.lorvoto.shared.modules.accrual.enums.AccrualStatusType;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.modules.recentitems.RecentItemService;
import com.lorvoto.shared.modules.recentitems.RecentItemType;
import com.lorvoto.shared.search.SearchQueueService;
import com.lorvoto.shared.search.enums.SearchIndex;
import com.lorvoto.shared.security.SecurityAccessAdvice;
import com.lorvoto.shared.security.SecurityContext;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Service
public class SharedAccrualService {

    private static final Logger log;

    @Autowired
    private SharedEntityService sharedEntityService;

    @Autowired
    private SharedAccrualDAO sharedAccrualDAO;

    @Autowired
    private SearchQueueService searchQueueService;

    @Autowired
    private SharedAccrualEmailService sharedAccrualEmailService;

    @Autowired
    private RecentItemService recentItemService;

    @Autowired
    private SharedAccrualValidationService sharedAccrualValidationService;

    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;

    /**
     * Entries are validated against the accrual's current columns before any update or delete
     * runs. From the delete list only the entry ids are used.
     */
    static final void saveAccrualPeriodEntries_aroundBody90(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long accrualPeriodLawFirmId, final List accrualPeriodEntries, final List accrualPeriodEntriesToDelete, final SecurityContext user, final JoinPoint thisJoinPoint) {
        final List accrualColumns = $this.getAccrualColumns(accrualId, user);
        $this.sharedAccrualValidationService.validateAccrualPeriodEntry(accrualPeriodEntries, accrualColumns);
        $this.sharedAccrualDAO.updateAccrualPeriodEntries((List<AccrualPeriodEntryDTO>)accrualPeriodEntries, user.getCurrentClientId());
        final List<Long> accrualEntryIds = ((List<AccrualPeriodEntryDTO>) accrualPeriodEntriesToDelete).stream().map(AccrualPeriodEntryDTO::getAccrualPeriodEntryId).collect(Collectors.toList());
        $this.sharedAccrualDAO.deleteAccrualPeriodEntries(accrualEntryIds, user.getCurrentClientId());
        // The history event needs the law firm office id, resolved here from the accrual period
        // law firm id, and not the period law firm id itself.
        final Long lawfirmOfficeId = $this.sharedAccrualDAO.getLawFirmOfficeIdFromAccrualPeriodLawFirmOfficeId(accrualPeriodLawFirmId, user.getCurrentClientId());
        final Date historyDate = new Date();
        // Security advice runs before the history event is created
        final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_59, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_UPDATED, lawfirmOfficeId, historyDate, user });
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_UPDATED, lawfirmOfficeId, historyDate, user);
        $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        // _lambda$47 runs for each saved entry only after the history event and search update have
        // been issued.
        accrualPeriodEntries.forEach((Consumer<AccrualPeriodEntryDTO>) accrualPeriodEntry -> $this._lambda$47(user, accrualPeriodEntry));
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final void saveAccrualPeriodEntries_aroundBody92(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long accrualPeriodLawFirmId, final List accrualPeriodEntries, final List accrualPeriodEntriesToDelete, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure91(new Object[] { $this, accrualId, accrualPeriodId, accrualPeriodLawFirmId, accrualPeriodEntries, accrualPeriodEntriesToDelete, user, thisJoinPoint }), ajc$tjp_60);
    }

    /**
     * Per-office checks in _lambda$48 fill actionErrors and lawFirmsToUpdate. The errors list is
     * returned even when some offices pass, so callers get a partial result, not an exception. A
     * null office list fails at forEach.
     */
    static final List acceptLawfirmOffices_aroundBody94(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        final List<String> actionErrors = new ArrayList<String>();
        final List totals = $this.sharedAccrualDAO.getAccrualPeriodMatterTotals(accrualPeriodId, user.getCurrentClientId());
        final List<Long> lawFirmsToUpdate = new ArrayList<Long>();
        accrualLawfirmOfficeIds.forEach((Consumer<Long>) lawfirmOfficeId -> $this._lambda$48(totals, actionErrors, lawFirmsToUpdate, lawfirmOfficeId));
        // With no office passing, nothing is written, no history is recorded and only a warning is
        // logged. The returned list then holds the errors, or is empty for empty input.
        if (CollectionUtils.isNotEmpty(lawFirmsToUpdate)) {
            // _lambda$50 is called once for every AccrualLawFirmStatusType value, in declaration
            // order, with the same set of offices.
            Stream.of(AccrualLawFirmStatusType.values()).forEach(newStatus -> $this._lambda$50(accrualPeriodId, lawFirmsToUpdate, user, newStatus));
            $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_61, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, null, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            // One history event covers the whole accepted batch, so the office id is null here.
            // Submission, by contrast, records one event per office.
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_ACCEPTED, null, historyDate, user);
        }
        else {
            SharedAccrualService.log.warn("There were no lawfirms to update.");
        }
        return actionErrors;
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final List acceptLawfirmOffices_aroundBody96(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        return (List)AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure95(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_62);
    }

    /**
     * A null or empty list is a no-op: no status change, search update, history or emails. The
     * status moves to REQUESTED with a null prior status.
     */
    static final void requestLawfirmOffices_aroundBody98(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        if (CollectionUtils.isNotEmpty(accrualLawfirmOfficeIds)) {
            $this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualLawfirmOfficeIds, user.getCurrentClientId(), null, AccrualLawFirmStatusType.REQUESTED);
            $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_63, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_REQUESTED, null, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_REQUESTED, null, historyDate, user);
            // Request emails and reminder emails are queued only after the status update and
            // history event, for the same office list.
            $this.sharedAccrualEmailService.setupAccrualEmails(accrualId, accrualPeriodId, accrualLawfirmOfficeIds, EventType.ACCRUAL_REQUESTED_EMAIL, user);
            $this.sharedAccrualEmailService.queueAccrualReminderEmails(accrualPeriodId, accrualLawfirmOfficeIds, user);
        }
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final void requestLawfirmOffices_aroundBody100(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure99(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_64);
    }

    /**
     * Unlike request, there is no empty-list guard. An empty list still queues a search update and
     * calls setupAccrualEmails, but creates no history events. REQUESTED is passed as the prior
     * status and SUBMITTED as the new one.
     */
    static final void submitLawfirmOffices_aroundBody102(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        $this.sharedAccrualDAO.updateAccrualLawfirmOfficesStatus(accrualPeriodId, accrualLawfirmOfficeIds, user.getCurrentClientId(), AccrualLawFirmStatusType.REQUESTED, AccrualLawFirmStatusType.SUBMITTED);
        $this.searchQueueService.queueSearchUpdate(SearchIndex.ACCRUAL, accrualPeriodId);
        for (final Long lawfirmOfficeId : (List<Long>) accrualLawfirmOfficeIds) {
            // A new timestamp is taken inside the loop, so events for offices in one submission
            // can carry slightly different times.
            final Date historyDate = new Date();
            final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_65, $this, $this, new Object[] { accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_SUBMITTED, lawfirmOfficeId, historyDate, user });
            SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
            $this.createAccrualHistoryEvent(accrualId, accrualPeriodId, EventType.ACCRUAL_LAW_FIRM_OFFICE_SUBMITTED, lawfirmOfficeId, historyDate, user);
        }
        // Received emails are set up once for the whole list, after every per-office event has
        // been recorded.
        $this.sharedAccrualEmailService.setupAccrualEmails(accrualId, accrualPeriodId, accrualLawfirmOfficeIds, EventType.ACCRUAL_RECEIVED_EMAIL, user);
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final void submitLawfirmOffices_aroundBody104(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final List accrualLawfirmOfficeIds, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure103(new Object[] { $this, accrualId, accrualPeriodId, accrualLawfirmOfficeIds, user, thisJoinPoint }), ajc$tjp_66);
    }

    static final String getLawFirmOfficeNameFromAccrualLawFirmOfficeId_aroundBody106(final SharedAccrualService $this, final Long accrualPeriodLawFirmOfficeId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getLawFirmOfficeNameFromAccrualLawFirmOfficeId(accrualPeriodLawFirmOfficeId);
    }

    static final List getAccrualHistoryEventsList_aroundBody108(final SharedAccrualService $this, final Long accrualId, final Long accrualPeriodId, final Long clientId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getAccrualHistoryEvents(accrualId, accrualPeriodId, clientId);
    }

    /**
     * Builds the list of field changes between the stored accrual and the edit, in a fixed order.
     * equals and compareTo are called on the stored values, so these must be non-null. A null
     * edited value counts as a change.
     */
    static final List findAccrualEditDifferences_aroundBody110(final SharedAccrualService $this, final AccrualEditDTO accrualEditDTO, final Long clientId, final JoinPoint thisJoinPoint) {
        final List<AccrualChangeDTO> changes = new ArrayList<AccrualChangeDTO>();
        final AccrualOverviewDTO accrualOverview = $this.sharedAccrualDAO.getAccrualOverview(accrualEditDTO.getId(), clientId);
        final AccrualDTO currentAccrual = accrualOverview.getAccrual();
        // Names are compared case-sensitively, so "Q1" to "q1" is recorded as a change.
        if (!currentAccrual.getAccrualName().equals(accrualEditDTO.getAccrualName())) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_NAME_CHANGE, currentAccrual.getAccrualName(), accrualEditDTO.getAccrualName()));
        }
        if (!currentAccrual.getContactOfficeId().equals(accrualEditDTO.getContactOfficeId())) {
            // The old name comes from the overview, while the new one is looked up by the new id.
            final String newContactOffice = $this.sharedEntityService.getEntity(accrualEditDTO.getContactOfficeId()).getEntityName();
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CONTACT_OFFICE_CHANGE, accrualOverview.getContactOffice().getName(), newContactOffice));
        }
        if (!currentAccrual.getClientContactId().equals(accrualEditDTO.getClientContactId())) {
            final String newClientContact = $this.sharedEntityService.getEntity(accrualEditDTO.getClientContactId()).getEntityName();
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_CLIENT_CONTACT_CHANGE, accrualOverview.getClientContact().getEntityName(), newClientContact));
        }
        // A change is recorded only when the stored instruction is non-empty. Adding an
        // instruction where there was none produces no entry.
        if (StringUtils.isNotEmpty(currentAccrual.getInstruction()) && !currentAccrual.getInstruction().equals(accrualEditDTO.getInstruction())) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_INSTRUCTION_CHANGE, currentAccrual.getInstruction(), accrualEditDTO.getInstruction()));
        }
        // compareTo is used instead of equals, so values that compare equal are not reported even
        // if equals would differ.
        if (currentAccrual.getThresholdAmount().compareTo(accrualEditDTO.getThresholdAmount()) != 0) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_THRESHOLD_CHANGE, currentAccrual.getThresholdAmount().toString(), accrualEditDTO.getThresholdAmount().toString()));
        }
        if (!currentAccrual.getEmailReminderDays().equals(accrualEditDTO.getEmailReminderDays())) {
            changes.add(new AccrualChangeDTO(AccrualChangeType.ACCRUAL_EMAIL_REMINDER_CHANGE, currentAccrual.getEmailReminderDays() + "", accrualEditDTO.getEmailReminderDays() + ""));
        }
        return changes;
    }

    static final Map getPreferredExchangeRates_aroundBody112(final SharedAccrualService $this, final List accrualPeriodIds, final String targetCurrencyId, final Long clientId, final JoinPoint thisJoinPoint) {
        return $this.sharedAccrualDAO.getPreferredExchangeRates(accrualPeriodIds, targetCurrencyId, clientId);
    }

    /**
     * Copying into a HashSet drops duplicate ids and any order from the DAO.
     */
    static final Set getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod_aroundBody114(final SharedAccrualService $this, final SecurityContext user, final Long accrualPeriodId, final JoinPoint thisJoinPoint) {
        return new HashSet($this.sharedAccrualDAO.getAccrualLawFirmOfficeIdsRelatedToAccrualPeriod(user, accrualPeriodId));
    }

    /**
     * Copying into a HashSet drops duplicate ids and any order from the DAO.
     */
    static final Set getLawFirmOfficesRelatedToAccrualPeriod_aroundBody116(final SharedAccrualService $this, final SecurityContext user, final Long accrualPeriodId, final JoinPoint thisJoinPoint) {
        return new HashSet($this.sharedAccrualDAO.getAccrualPeriodLawFirmOfficeIds(user, accrualPeriodId));
    }

    /**
     * Period ids are read before the accrual is deleted so the recent items and search entries for
     * those periods can still be removed afterwards.
     */
    static final void deleteAccrual_aroundBody118(final SharedAccrualService $this, final Long accrualId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        final List<Long> accrualPeriodIds = $this.sharedAccrualDAO.getAccrualPeriodIdsForAccrual(accrualId, user);
        $this.sharedAccrualDAO.deleteAccrual(accrualId, user.getCurrentClientId());
        // Recent items and search deletes take ids as strings, so each Long is converted with
        // toString.
        $this.recentItemService.deleteRecentItems(user, RecentItemType.ACCRUAL, accrualPeriodIds.stream().map(Object::toString).collect(Collectors.toList()));
        $this.searchQueueService.queueSearchDelete(SearchIndex.ACCRUAL, accrualPeriodIds.stream().map(Object::toString).collect(Collectors.toList()), user);
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final void deleteAccrual_aroundBody120(final SharedAccrualService $this, final Long accrualId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure119(new Object[] { $this, accrualId, user, thisJoinPoint }), ajc$tjp_73);
    }

    static final void updateAccrualStatus_aroundBody122(final SharedAccrualService $this, final Long accrualId, final String status, final Long clientId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        $this.sharedAccrualDAO.updateAccrualStatus(accrualId, AccrualStatusType.fromString(status), clientId);
        final List accrualPeriodIds = $this.sharedAccrualDAO.getAccrualPeriodIdsForAccrual(accrualId, user);
        // _lambda$53 is called once per period of the accrual after its status has been updated.
        accrualPeriodIds.forEach((Consumer<Long>) accrualPeriodId -> $this._lambda$53(accrualPeriodId));
        // Only the OPEN status code, in any case, records ACCRUAL_REOPENED. Every other status
        // records ACCRUAL_CLOSED. status must be non-null here.
        final EventType eventType = status.equalsIgnoreCase(AccrualStatusType.OPEN.getAccrualStatusCode()) ? EventType.ACCRUAL_REOPENED : EventType.ACCRUAL_CLOSED;
        final Date historyDate = new Date();
        final JoinPoint securityPoint = Factory.makeJP(ajc$tjp_74, $this, $this, new Object[] { accrualId, null, eventType, null, historyDate, user });
        SecurityAccessAdvice.aspectOf().securityAccess(securityPoint);
        // This is an accrual-level event, so the period id and office id are both null.
        $this.createAccrualHistoryEvent(accrualId, null, eventType, null, historyDate, user);
    }

    /**
     * This runs the matching body inside Spring's transactional around advice, so its DAO writes
     * commit or roll back together.
     */
    static final void updateAccrualStatus_aroundBody124(final SharedAccrualService $this, final Long accrualId, final String status, final Long clientId, final SecurityContext user, final JoinPoint thisJoinPoint) {
        AnnotationTransactionAspect.aspectOf().ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c((Object)$this, new SharedAccrualService$AjcClosure123(new Object[] { $this, accrualId, status, clientId, user, thisJoinPoint }), ajc$tjp_75);
    }
}
