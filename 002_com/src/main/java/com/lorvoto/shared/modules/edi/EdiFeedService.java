/*
 * Serves EDI feed configuration, feed history and invoice queue operations for one client at a
 * time, mostly by passing calls to the feed DAO. Its main logic builds a retrigger preview.
 * getEdiQueueStatus validates the request, then either asks the DAO for currently approved
 * invoices or walks each given invoice's approvals and source systems. For each pair it picks
 * existing queue rows, builds "Not Queued" placeholders or builds error rows. One list of queue
 * rows is loaded per request and shared by the lookup helpers, and findMatchingQueue may remove
 * rows from it, so later lookups see fewer rows. updateEdiQueues applies a chosen status to a
 * batch of queues under one new group ID.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import com.lorvoto.shared.exception.FeedValidationException;
import com.lorvoto.shared.exception.ServiceException;
import com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobService;
import com.lorvoto.shared.modules.integration.InvoiceApproval;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton with no per-request fields; the queue list shared by the helpers travels only
 * through method arguments.
 */
@Service
public class EdiFeedService {

    private final Logger log = LoggerFactory.getLogger(EdiFeedService.class);

    /**
     * Type code that a queue row must carry to count in the status checks below; createEdiQueue
     * stamps it on placeholders, but error rows from createErrorQueue never get it.
     */
    final static String INVOICE_TYPE = "INV";

    @Autowired
    private EdiFeedDAO feedDAO;

    @Autowired
    private EdiScheduledJobService ediScheduledJobService;

    /**
     * @return EdiFeedConfig Objects
     */
    public List<EdiFeedConfigDTO> getEdiFeedConfigurations(long clientId) {
        // Returns the DAO list as is, without the scheduled jobs that getEdiFeedConfig attaches to
        // a single config.
        return feedDAO.getEdiFeedConfigByClientId(clientId);
    }

    public EdiFeedConfigDTO getEdiFeedConfig(long clientId, int feedConfigId) {
        // The config is loaded first and its scheduled jobs attached after; if the DAO returned
        // null, the setter call would throw NullPointerException.
        EdiFeedConfigDTO feedConfig = feedDAO.getEdiFeedConfig(clientId, feedConfigId);
        feedConfig.setScheduledJobs(ediScheduledJobService.getEdiScheduledJobs(clientId, feedConfigId));

        return feedConfig;
    }

    public EdiFeedConfigDTO updateEdiFeedConfig(EdiFeedConfigDTO feedConfig) {
        // Validation runs before any lookup, so a config without a type fails with
        // FeedValidationException and nothing is read or written.
        validateEdiFeedConfig(feedConfig);

        // A null ID means create; any non-null ID is treated as an update of an existing row.
        boolean isCreate = feedConfig.getFeedConfigId() == null;

        // Only updates load the stored config (through getEdiFeedConfig, which also fetches its
        // scheduled jobs) and reject a changed type; new configs skip this check.
        if (!isCreate && feedConfig.getType() != getEdiFeedConfig(feedConfig.getClientId(),
                feedConfig.getFeedConfigId()).getType()) {
            throw new ServiceException("Cannot update type for feedConfig=" + feedConfig.getFeedConfigId());
        }

        // The same DAO call serves create and update, and the caller's own object is returned
        // rather than a reloaded copy.
        feedDAO.updateEdiFeedConfig(feedConfig);

        return feedConfig;
    }

    public void validateEdiFeedConfig(EdiFeedConfigDTO feedConfig) {
        // Type is the only field checked here.
        if (feedConfig.getType() == null) {
            throw new FeedValidationException("No type for feedConfig=" + feedConfig.getFeedConfigId());
        }
    }

    public List<String> getInvoiceSourceSystems(long clientId) {
        return feedDAO.getInvoiceSourceSystems(clientId);
    }

    public List<EdiQueueDTO> getEdiQueueStatus(RetriggerInvoicesDTO ediFeedInvoiceRun) {
        // Throws ServiceException before any DAO call when a required field is missing.
        validate(ediFeedInvoiceRun);

        // This action ignores the invoice list entirely, which is why validate lets it be empty in
        // this case.
        if (ediFeedInvoiceRun.getRetriggerAction() == RetriggerAction.CURRENT_APPROVALS_NOW) {
            return feedDAO.getCurrentApprovedInvoiceQueueStatus(ediFeedInvoiceRun.getClientId());
        }

        return getProvidedQueueStatus(ediFeedInvoiceRun);
    }

    private List<EdiQueueDTO> getProvidedQueueStatus(RetriggerInvoicesDTO ediFeedInvoiceRun) {
        // Duplicates are dropped, so an invoice list [5, 5, 7] becomes {5, 7}, and each invoice is
        // queried and reported once.
        Set<Long> invoiceIdSet = new HashSet<>(ediFeedInvoiceRun.getInvoices());
        // One query loads the rows for all requested invoices; this list is then shared, and may
        // shrink, across every invoice processed below.
        List<EdiQueueDTO> ediQueues = feedDAO.getProvidedQueueStatus(ediFeedInvoiceRun.getClientId(), invoiceIdSet);
        List<EdiQueueDTO> ediQueueResult = new ArrayList<>();

        for (Long invoiceId: invoiceIdSet) {
            // Any row carrying the invoice ID serves as the template for its invoice ID and
            // approval description.
            EdiQueueDTO queueForInvoice = findMatchingQueue(invoiceId, ediQueues);

            // An invoice with no rows at all yields a single error row whose approval and source
            // system are null.
            if (queueForInvoice == null) {
                ediQueueResult.add(createErrorQueue(invoiceId, null, null,
                        "Invoice does not exist or there is no approval for this invoice."));
                continue;
            }

            ediQueueResult.addAll(processProvidedQueueStatus(ediFeedInvoiceRun, invoiceId, queueForInvoice, ediQueues));
        }

        return ediQueueResult;
    }

    private List<EdiQueueDTO> processProvidedQueueStatus(RetriggerInvoicesDTO ediFeedInvoiceRun, Long invoiceId,
            EdiQueueDTO queueForInvoice, List<EdiQueueDTO> ediQueues) {
        // The distinct approval event IDs are collected once, up front, so later removals from
        // ediQueues do not change which approvals are visited.
        Set<Long> approvalIds = ediQueues.stream()
                .filter(queue -> queue.getInvoiceId().equals(invoiceId))
                .map(EdiQueueDTO::getInvoiceApprovalEventId)
                .collect(Collectors.toSet());
        List<EdiQueueDTO> ediQueueResult = new ArrayList<>();

        // Each approval is crossed with every requested source system; two approvals and three
        // systems give six pairs, each adding one or more result rows.
        for (Long approvalId: approvalIds) {
            for (String sourceSystem: ediFeedInvoiceRun.getSourceSystems()) {
                // A pair with a live Ready or In Progress row gets one error row and skips the
                // action-specific handling.
                if (isInProgressOrReadyStatus(invoiceId, approvalId, sourceSystem, ediQueues)) {
                    ediQueueResult.add(createErrorQueue(invoiceId, approvalId, sourceSystem, "Invoice source system " +
                            sourceSystem + " with approval ID " + approvalId +
                            " is In Progress or Ready status and cannot be changed at this time."));
                    continue;
                }

                // SUSPEND collects the pair's existing rows; every other action yields exactly one
                // row per pair.
                if (ediFeedInvoiceRun.getRetriggerAction() == RetriggerAction.SUSPEND) {
                    ediQueueResult.addAll(processSuspendQueueStatus(approvalId, sourceSystem, queueForInvoice,
                            ediQueues));
                } else {
                    ediQueueResult.addAll(processPendingOrReadyQueueStatus(approvalId, sourceSystem, queueForInvoice,
                            ediFeedInvoiceRun.getRetriggerAction(), ediQueues));
                }
            }

            // Without showAllApprovals the method returns after the first approval; HashSet
            // iteration order is not defined, so which approval that is may vary.
            if (!ediFeedInvoiceRun.isShowAllApprovals()) {
                return ediQueueResult;
            }
        }

        return ediQueueResult;
    }

    private List<EdiQueueDTO> processPendingOrReadyQueueStatus(Long approvalId, String sourceSystem,
            EdiQueueDTO queueForInvoice, RetriggerAction retriggerAction, List<EdiQueueDTO> ediQueues) {
        List<EdiQueueDTO> ediQueueResult = new ArrayList<>();
        Long invoiceId = queueForInvoice.getInvoiceId();
        // The target status text comes from the EdiStatus of the retrigger action.
        String status = retriggerAction.getEdiStatus().getDescription();
        // Pending rows win. The first pending row for the pair is returned, unless the action
        // itself targets pending. In that case matching rows are removed from the shared list, and
        // a pending one yields an "already in" error row. Otherwise the last matching non-deleted
        // row is returned, and null means the pair has no such row.
        EdiQueueDTO matchingQueue = findMatchingQueue(invoiceId, approvalId, sourceSystem, ediQueues,
                EdiStatus.EDIPND.getDescription(), EdiStatus.EDIPND.getDescription().equals(status));

        if (matchingQueue == null) {
            matchingQueue = findMatchingQueue(invoiceId, approvalId, sourceSystem, ediQueues, status, true);

            // When the pair has no live row, a "Not Queued" placeholder is built with the approval
            // description of the invoice's template row.
            if (matchingQueue == null) {
                matchingQueue = createEdiQueue(queueForInvoice.getInvoiceId(), approvalId,
                        queueForInvoice.getApprovalDescription(), sourceSystem);
            }
        }

        ediQueueResult.add(matchingQueue);

        return ediQueueResult;
    }

    /**
     * Returns every live Ready, Pending or Error row for the pair, or one error row when none
     * qualifies; nothing is removed from the shared list here.
     */
    private List<EdiQueueDTO> processSuspendQueueStatus(Long approvalId, String sourceSystem,
            EdiQueueDTO queueForInvoice, List<EdiQueueDTO> ediQueues) {
        List<EdiQueueDTO> ediQueueResult = new ArrayList<>();
        boolean foundQueue = false;

        for (EdiQueueDTO queue: ediQueues) {
            // Placeholders and error rows have no queue ID and are never collected; several
            // qualifying rows for one pair are all added.
            if (queue.getEdiQueueId() != null && INVOICE_TYPE.equals(queue.getType()) &&
                    (EdiStatus.EDIRDY.getDescription().equals(queue.getStatus())
                    || EdiStatus.EDIPND.getDescription().equals(queue.getStatus()) ||
                    EdiStatus.EDIERR.getDescription().equals(queue.getStatus())) &&
                    queueForInvoice.getInvoiceId().equals(queue.getInvoiceId()) &&
                    approvalId.equals(queue.getInvoiceApprovalEventId()) &&
                    sourceSystem.equals(queue.getSourceSystem())) {

                ediQueueResult.add(queue);
                foundQueue = true;
            }
        }

        // The error message names the suspended status whenever no row qualified.
        if (!foundQueue) {
            ediQueueResult.add(createErrorQueue(queueForInvoice.getInvoiceId(), approvalId, sourceSystem,
                    "Invoice source system " + sourceSystem + " is already in " + EdiStatus.EDISUS.getDescription() +
                            " status."));
        }

        return ediQueueResult;
    }

    /**
     * The placeholder gets no queue ID, so the status checks in this class skip it if it is ever
     * compared.
     */
    private EdiQueueDTO createEdiQueue(Long invoiceId, Long invoiceApprovalEventId, String approvalDescription,
            String sourceSystem) {
        EdiQueueDTO queue = new EdiQueueDTO();

        queue.setType(INVOICE_TYPE);
        queue.setInvoiceId(invoiceId);
        queue.setInvoiceApprovalEventId(invoiceApprovalEventId);
        queue.setApprovalDescription(approvalDescription);
        // This status is a literal rather than an EdiStatus description, so it never equals any
        // status compared above.
        queue.setStatus("Not Queued");
        queue.setSourceSystem(sourceSystem);
        // Invoice 42 with approval event 7 gives the EDI object "42:7".
        queue.setEdiObject(queue.getInvoiceId() + ":" + queue.getInvoiceApprovalEventId());

        return queue;
    }

    /**
     * Error rows carry only the identifiers and the message, with no type, status or queue ID;
     * approvalId and sourceSystem may be null.
     */
    private EdiQueueDTO createErrorQueue(Long invoiceId, Long approvalId, String sourceSystem, String message) {
        EdiQueueDTO queue = new EdiQueueDTO();

        queue.setInvoiceId(invoiceId);
        queue.setInvoiceApprovalEventId(approvalId);
        queue.setSourceSystem(sourceSystem);
        queue.setErrorMessage(message);

        return queue;
    }

    /**
     * Returns the first row in list order with this invoice ID, or null when none matches; a null
     * invoiceId would throw NullPointerException.
     */
    public EdiQueueDTO findMatchingQueue(Long invoiceId, List<EdiQueueDTO> ediQueues) {
        for (EdiQueueDTO queue: ediQueues) {
            if (invoiceId.equals(queue.getInvoiceId())) {
                return queue;
            }
        }

        return null;
    }

    /**
     * True only for a row with a queue ID, the invoice type and Ready or In Progress status that
     * matches invoice, approval and source system; placeholders never count.
     */
    public boolean isInProgressOrReadyStatus(Long invoiceId, Long approvalId, String sourceSystem,
            List<EdiQueueDTO> ediQueues) {

        for (EdiQueueDTO queue: ediQueues) {
            if (queue.getEdiQueueId() != null && INVOICE_TYPE.equals(queue.getType()) &&
                    (EdiStatus.EDIRDY.getDescription().equals(queue.getStatus()) ||
                            EdiStatus.EDIINP.getDescription().equals(queue.getStatus())) &&
                    invoiceId.equals(queue.getInvoiceId()) && approvalId.equals(queue.getInvoiceApprovalEventId()) &&
                    sourceSystem.equals(queue.getSourceSystem())) {

                return true;
            }
        }

        return false;
    }

    /**
     * Scans every row: it returns early on a pending row or, when removing, on a row already in
     * the target status; otherwise it returns the last match or null.
     */
    public EdiQueueDTO findMatchingQueue(Long invoiceId, Long approvalId, String sourceSystem,
            List<EdiQueueDTO> ediQueues, String status, boolean remove) {
        Iterator<EdiQueueDTO> ediQueuesIt = ediQueues.iterator();
        EdiQueueDTO matchingQueue = null;

        while (ediQueuesIt.hasNext()) {
            EdiQueueDTO queue = ediQueuesIt.next();

            // Rows without a queue ID, rows of other types and deleted rows are ignored.
            if (queue.getEdiQueueId() != null &&
                    INVOICE_TYPE.equals(queue.getType()) &&
                    !EdiStatus.EDIDEL.getDescription().equals(queue.getStatus()) &&
                    invoiceId.equals(queue.getInvoiceId()) && approvalId.equals(queue.getInvoiceApprovalEventId()) &&
                    sourceSystem.equals(queue.getSourceSystem())) {

                // Removal happens before the status test, so every matching row visited is dropped
                // from the caller's list even when the scan continues; the list must support
                // Iterator.remove.
                if (remove) {
                    ediQueuesIt.remove();
                }

                // The "already in" error is built only in removing mode; in lookup mode a row in
                // the target status is just a candidate.
                if (remove && status.equals(queue.getStatus())) {
                    return createErrorQueue(invoiceId, approvalId, sourceSystem, "Invoice source system " +
                            queue.getSourceSystem() + " is already in " + status + " status.");
                } else if (EdiStatus.EDIPND.getDescription().equals(queue.getStatus())) {
                    return queue;
                }

                // Later matches overwrite earlier ones, so with no pending row the last matching
                // row is returned.
                matchingQueue = queue;
            }
        }

        return matchingQueue;
    }

    /**
     * When called through the Spring proxy, the per-queue updates and the group status change
     * commit or roll back together.
     */
    @Transactional
    public Integer updateEdiQueues(long userId, long clientId, EdiStatus ediStatus, List<EdiQueueDTO> ediQueues) {
        // Invoice IDs are joined only for the log line, e.g. 10 and 11 give "10,11".
        String invoiceIds = StringUtils.join(ediQueues.stream()
                .map(EdiQueueDTO::getInvoiceId)
                .collect(Collectors.toList()), ",");

        log.info("Retriggering EDI Queues userId={}, clientId={}, status={}, invoiceIds=[{}]",
                userId, clientId, ediStatus.getName(), invoiceIds);

        // A fresh group ID ties this batch together so the status change below touches only these
        // queues.
        Long groupId = feedDAO.getNewGroupId();

        // Each queue is first suspended in the new group, then the whole group is moved to the requested status
        ediQueues.forEach(queue -> updateEdiQueue(userId, clientId, groupId, EdiStatus.EDISUS, queue));
        feedDAO.updateEdiStatus(groupId, ediStatus);

        // Returns the size of the input list, not a count from the DAO; an empty list still
        // allocates a group ID and returns 0.
        return ediQueues.size();
    }

    /**
     * Uses whatever status it is given; updateEdiQueues always passes EDISUS here and sets the
     * real status on the group afterwards.
     */
    public void updateEdiQueue(long userId, long clientId, Long groupId, EdiStatus ediStatus, EdiQueueDTO queue) {
        feedDAO.updateEdiQueue(userId, clientId, groupId, ediStatus, queue);
    }

    public List<InvoiceApproval> getInvoiceApprovals(Long invoiceId) {
        return feedDAO.getInvoiceApprovals(invoiceId);
    }

    /**
     * Checks run in this order and the first failure wins, so a request missing both client ID and
     * action reports "Client ID is required".
     */
    void validate(RetriggerInvoicesDTO ediFeedInvoiceRun) {
        if (ediFeedInvoiceRun.getClientId() == null) {
            throw new ServiceException("Client ID is required");
        }

        if (ediFeedInvoiceRun.getRetriggerAction() == null) {
            throw new ServiceException("Run Type is required");
        }

        // At least one source system is needed, because processProvidedQueueStatus builds rows
        // only per source system.
        if (CollectionUtils.isEmpty(ediFeedInvoiceRun.getSourceSystems())) {
            throw new ServiceException("Source System(s) are required");
        }

        // Invoice IDs are required for every action except CURRENT_APPROVALS_NOW.
        if (ediFeedInvoiceRun.getRetriggerAction() != RetriggerAction.CURRENT_APPROVALS_NOW &&
                CollectionUtils.isEmpty(ediFeedInvoiceRun.getInvoices())) {
            throw new ServiceException("Invoice ID(s) are required");
        }
    }

    /**
     * This method and the ones after it pass their arguments straight to the DAO and add no checks
     * of their own.
     */
    public List<EdiQueueDTO> getEdiQueues(long clientId, String feedType, String sourceSystem, EdiStatus status) {
        return feedDAO.getEdiQueues(clientId, feedType, sourceSystem, status);
    }

    public EdiQueueDTO getEdiQueue(long invoiceId, long invoiceApprovalEventId, String sourceSystem) {
        return feedDAO.getEdiQueue(invoiceId, invoiceApprovalEventId, sourceSystem);
    }

    public void updateEdiQueueStatus(long clientId, String status, Set<Long> queueIds) {
        feedDAO.updateEdiQueueStatus(clientId, status, queueIds);
    }

    public EdiFeedHistoryDTO updateFeedHistory(EdiFeedHistoryDTO feedHistory, long clientId) {
        return feedDAO.updateFeedHistory(feedHistory, clientId);
    }

    public EdiFeedHistoryDTO getFeedHistory(long clientId, long feedHistoryId) {
        return feedDAO.getFeedHistory(clientId, feedHistoryId);
    }

    public List<EdiFeedHistoryDTO> getFeedHistoryByFeedId(long clientId, long ediObjectId) {
        return feedDAO.getFeedHistoryByFeedId(clientId, ediObjectId);
    }

    public List<EdiFeedHistoryDTO> getFeedHistoryList(long clientId, int feedConfigId) {
        return feedDAO.getFeedHistoryList(clientId, feedConfigId);
    }

    public Date getFeedLastRunDate(long clientId, int feedConfigId) {
        return feedDAO.getFeedLastRunDate(clientId, feedConfigId);
    }

    public List<EdiFeedHistoryActiveDTO> getFeedHistoryActiveList(Long clientId, Date startDate, Date endDate) {
        return feedDAO.getFeedHistoryActiveList(clientId, startDate, endDate);
    }

    public void deleteFeedConfig(long clientId, int feedConfigId) {
        feedDAO.deleteFeedConfig(clientId, feedConfigId);
    }

    public int getPendingInvoiceCount(long clientId, String sourceSystem) {
        return feedDAO.getPendingInvoiceCount(clientId, sourceSystem);
    }

    public int getPendingAndErrorInvoiceCount(long clientId, String sourceSystem) {
        return feedDAO.getPendingAndErrorInvoiceCount(clientId, sourceSystem);
    }

    /**
     * The same DAO call that updateEdiQueues uses to start a batch.
     */
    public Long getNewGroupId() {
        return feedDAO.getNewGroupId();
    }

    public void markPendingInvoicesReady(long clientId, long ediGroupId, String sourceSystem) {
        feedDAO.markPendingInvoicesReady(clientId, ediGroupId, sourceSystem);
    }

    public void markPendingAndErrorInvoicesReady(long clientId, long ediGroupId, String sourceSystem) {
        feedDAO.markPendingAndErrorInvoicesReady(clientId, ediGroupId, sourceSystem);
    }

    public void triggerDummyInvoice(long clientId, long ediGroupId, String sourceSystem) {
        feedDAO.triggerDummyInvoice(clientId, ediGroupId, sourceSystem);
    }

    public void deleteFeedConfigs(long clientId) {
        feedDAO.deleteFeedConfigs(clientId);
    }

    public void deleteEdiQueues(long clientId) {
        feedDAO.deleteEdiQueues(clientId);
    }

    /**
     * Each static method from here on takes the service instance and a JoinPoint, ignores the join
     * point, and calls the instance method of the same name with the remaining arguments,
     * returning its result.
     */
    static final List<EdiFeedConfigDTO> getEdiFeedConfigurations_aroundBody0(EdiFeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getEdiFeedConfigurations(clientId);
    }

    static final EdiFeedConfigDTO getEdiFeedConfig_aroundBody2(EdiFeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getEdiFeedConfig(clientId, feedConfigId);
    }

    static final EdiFeedConfigDTO updateEdiFeedConfig_aroundBody4(EdiFeedService ajc$this, EdiFeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        return ajc$this.updateEdiFeedConfig(feedConfig);
    }

    static final void validateEdiFeedConfig_aroundBody6(EdiFeedService ajc$this, EdiFeedConfigDTO feedConfig, JoinPoint thisJoinPoint) {
        ajc$this.validateEdiFeedConfig(feedConfig);
    }

    static final List<String> getInvoiceSourceSystems_aroundBody8(EdiFeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceSourceSystems(clientId);
    }

    static final List<EdiQueueDTO> getEdiQueueStatus_aroundBody10(EdiFeedService ajc$this, RetriggerInvoicesDTO ediFeedInvoiceRun, JoinPoint thisJoinPoint) {
        return ajc$this.getEdiQueueStatus(ediFeedInvoiceRun);
    }

    /**
     * Forwards to the single-invoice overload of findMatchingQueue.
     */
    static final EdiQueueDTO findMatchingQueue_aroundBody12(EdiFeedService ajc$this, Long invoiceId, List<EdiQueueDTO> ediQueues, JoinPoint thisJoinPoint) {
        return ajc$this.findMatchingQueue(invoiceId, ediQueues);
    }

    static final boolean isInProgressOrReadyStatus_aroundBody14(EdiFeedService ajc$this, Long invoiceId, Long approvalId, String sourceSystem, List<EdiQueueDTO> ediQueues, JoinPoint thisJoinPoint) {
        return ajc$this.isInProgressOrReadyStatus(invoiceId, approvalId, sourceSystem, ediQueues);
    }

    /**
     * Forwards to the six-argument overload, which may remove rows from the given list.
     */
    static final EdiQueueDTO findMatchingQueue_aroundBody16(EdiFeedService ajc$this, Long invoiceId, Long approvalId, String sourceSystem, List<EdiQueueDTO> ediQueues, String status, boolean remove, JoinPoint thisJoinPoint) {
        return ajc$this.findMatchingQueue(invoiceId, approvalId, sourceSystem, ediQueues, status, remove);
    }

    /**
     * This forwarder and the next one are identical; both call updateEdiQueues with the same
     * arguments.
     */
    static final Integer updateEdiQueues_aroundBody18(EdiFeedService ajc$this, long userId, long clientId, EdiStatus ediStatus, List<EdiQueueDTO> ediQueues, JoinPoint thisJoinPoint) {
        return ajc$this.updateEdiQueues(userId, clientId, ediStatus, ediQueues);
    }

    static final Integer updateEdiQueues_aroundBody20(EdiFeedService ajc$this, long userId, long clientId, EdiStatus ediStatus, List<EdiQueueDTO> ediQueues, JoinPoint thisJoinPoint) {
        return ajc$this.updateEdiQueues(userId, clientId, ediStatus, ediQueues);
    }

    /**
     * Forwards to updateEdiQueue, passing the status through unchanged.
     */
    static final void updateEdiQueue_aroundBody22(EdiFeedService ajc$this, long userId, long clientId, Long groupId, EdiStatus ediStatus, EdiQueueDTO queue, JoinPoint thisJoinPoint) {
        ajc$this.updateEdiQueue(userId, clientId, groupId, ediStatus, queue);
    }

    static final List<InvoiceApproval> getInvoiceApprovals_aroundBody24(EdiFeedService ajc$this, Long invoiceId, JoinPoint thisJoinPoint) {
        return ajc$this.getInvoiceApprovals(invoiceId);
    }

    static final List<EdiQueueDTO> getEdiQueues_aroundBody26(EdiFeedService ajc$this, long clientId, String feedType, String sourceSystem, EdiStatus status, JoinPoint thisJoinPoint) {
        return ajc$this.getEdiQueues(clientId, feedType, sourceSystem, status);
    }

    static final EdiQueueDTO getEdiQueue_aroundBody28(EdiFeedService ajc$this, long invoiceId, long invoiceApprovalEventId, String sourceSystem, JoinPoint thisJoinPoint) {
        return ajc$this.getEdiQueue(invoiceId, invoiceApprovalEventId, sourceSystem);
    }

    static final void updateEdiQueueStatus_aroundBody30(EdiFeedService ajc$this, long clientId, String status, Set<Long> queueIds, JoinPoint thisJoinPoint) {
        ajc$this.updateEdiQueueStatus(clientId, status, queueIds);
    }

    static final EdiFeedHistoryDTO updateFeedHistory_aroundBody32(EdiFeedService ajc$this, EdiFeedHistoryDTO feedHistory, long clientId, JoinPoint thisJoinPoint) {
        return ajc$this.updateFeedHistory(feedHistory, clientId);
    }

    static final EdiFeedHistoryDTO getFeedHistory_aroundBody34(EdiFeedService ajc$this, long clientId, long feedHistoryId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistory(clientId, feedHistoryId);
    }

    static final List<EdiFeedHistoryDTO> getFeedHistoryByFeedId_aroundBody36(EdiFeedService ajc$this, long clientId, long ediObjectId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistoryByFeedId(clientId, ediObjectId);
    }

    static final List<EdiFeedHistoryDTO> getFeedHistoryList_aroundBody38(EdiFeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistoryList(clientId, feedConfigId);
    }

    static final Date getFeedLastRunDate_aroundBody40(EdiFeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedLastRunDate(clientId, feedConfigId);
    }

    static final List<EdiFeedHistoryActiveDTO> getFeedHistoryActiveList_aroundBody42(EdiFeedService ajc$this, Long clientId, Date startDate, Date endDate, JoinPoint thisJoinPoint) {
        return ajc$this.getFeedHistoryActiveList(clientId, startDate, endDate);
    }

    static final void deleteFeedConfig_aroundBody44(EdiFeedService ajc$this, long clientId, int feedConfigId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeedConfig(clientId, feedConfigId);
    }

    static final int getPendingInvoiceCount_aroundBody46(EdiFeedService ajc$this, long clientId, String sourceSystem, JoinPoint thisJoinPoint) {
        return ajc$this.getPendingInvoiceCount(clientId, sourceSystem);
    }

    static final int getPendingAndErrorInvoiceCount_aroundBody48(EdiFeedService ajc$this, long clientId, String sourceSystem, JoinPoint thisJoinPoint) {
        return ajc$this.getPendingAndErrorInvoiceCount(clientId, sourceSystem);
    }

    static final Long getNewGroupId_aroundBody50(EdiFeedService ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getNewGroupId();
    }

    static final void markPendingInvoicesReady_aroundBody52(EdiFeedService ajc$this, long clientId, long ediGroupId, String sourceSystem, JoinPoint thisJoinPoint) {
        ajc$this.markPendingInvoicesReady(clientId, ediGroupId, sourceSystem);
    }

    static final void markPendingAndErrorInvoicesReady_aroundBody54(EdiFeedService ajc$this, long clientId, long ediGroupId, String sourceSystem, JoinPoint thisJoinPoint) {
        ajc$this.markPendingAndErrorInvoicesReady(clientId, ediGroupId, sourceSystem);
    }

    static final void triggerDummyInvoice_aroundBody56(EdiFeedService ajc$this, long clientId, long ediGroupId, String sourceSystem, JoinPoint thisJoinPoint) {
        ajc$this.triggerDummyInvoice(clientId, ediGroupId, sourceSystem);
    }

    static final void deleteFeedConfigs_aroundBody58(EdiFeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        ajc$this.deleteFeedConfigs(clientId);
    }

    /**
     * The last forwarder; like the others, it passes clientId through unchanged.
     */
    static final void deleteEdiQueues_aroundBody60(EdiFeedService ajc$this, long clientId, JoinPoint thisJoinPoint) {
        ajc$this.deleteEdiQueues(clientId);
    }
}
