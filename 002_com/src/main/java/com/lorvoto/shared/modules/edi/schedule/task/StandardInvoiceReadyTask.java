/*
 * Readies a client's pending invoices for one scheduled job. Unless runNow forces it,
 * shouldExecuteFeed gates the run. The client config then chooses whether error invoices are
 * included, the job's feed config gives the source system, and the matching count picks the
 * branch. A positive count marks the invoices ready under a new group id; otherwise a dummy
 * invoice is triggered under that id. The protected helpers let subclasses replace the date rule
 * or any single lookup.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.edi.EdiFeedConfigDTO;
import com.lorvoto.shared.modules.edi.EdiFeedService;
import com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobDTO;
import com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobService;

import java.time.LocalDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardInvoiceReadyTask implements OutboundFeedReadyTask {
    private static final Logger log = LoggerFactory.getLogger(StandardInvoiceReadyTask.class);

    private EdiScheduledJobService ediScheduledJobService;
    private SharedCustomConfigService sharedCustomConfigService;
    private EdiFeedService ediFeedService;

    public StandardInvoiceReadyTask() {
        this.ediScheduledJobService = ServiceLocator.getService(EdiScheduledJobService.class);
        this.sharedCustomConfigService = ServiceLocator.getService(SharedCustomConfigService.class);
        this.ediFeedService = ServiceLocator.getService(EdiFeedService.class);
    }

    @Override
    public void runTask(final long clientId, final long scheduleId, final boolean runNow) {
        log.info("Running {} for EDI scheduled job {}", getClass().getSimpleName(), scheduleId);
        if (!runNow && !shouldExecuteFeed(LocalDate.now())) {
            log.info("Invoices will not be queued at this time for task {} EDI scheduled job {} client {}",
                getClass().getSimpleName(), scheduleId, clientId);
            return;
        }

        // One flag drives both the count and the marking below, so counting and readying cover the
        // same set of statuses.
        final boolean reprocessErrors = isReprocessErrors(clientId);
        final String sourceSystem = getSourceSystem(clientId, scheduleId);
        final int invoiceCount = getInvoiceCount(clientId, sourceSystem, reprocessErrors);

        log.info("Invoice count is {} client {} sourceSystem {}", invoiceCount, clientId, sourceSystem);
        // The group id is taken before the branch, so the dummy invoice path also gets a fresh id.
        final Long groupId = ediFeedService.getNewGroupId();
        if (invoiceCount > 0) {
            log.info("ediEvent=ReadyingInvoice jobType=INV sourceSystem={} clientId={} groupId={}", sourceSystem, clientId, groupId);
            if (reprocessErrors) {
                ediFeedService.markPendingAndErrorInvoicesReady(clientId, groupId, sourceSystem);
            } else {
                ediFeedService.markPendingInvoicesReady(clientId, groupId, sourceSystem);
            }
        } else {
            // A count of zero or less lands here, so every run that passes the date check still
            // makes a call under the new group id.
            triggerDummyInvoice(clientId, groupId, sourceSystem);
        }
    }

    protected int getInvoiceCount(long clientId, String sourceSystem, boolean reprocessErrors) {
        return  reprocessErrors ? ediFeedService.getPendingAndErrorInvoiceCount(clientId, sourceSystem)
            : ediFeedService.getPendingInvoiceCount(clientId, sourceSystem);
    }

    protected String getSourceSystem(long clientId, long scheduleId) {
        EdiScheduledJobDTO scheduledJob = ediScheduledJobService.getEdiScheduledJob(scheduleId);
        final EdiFeedConfigDTO feedConfig = ediFeedService.getEdiFeedConfig(clientId, scheduledJob.getFeedConfigId().intValue());
        // Default maps to the empty string, as in StandardBatchReadyTask, so both task kinds pass
        // the same value for that config.
        return "Default".equals(feedConfig.getSourceSystem()) ? "" : feedConfig.getSourceSystem();
    }

    /**
     * Looked up on each run rather than held in a field.
     */
    protected boolean isReprocessErrors(long clientId) {
        return sharedCustomConfigService
            .getConfigBoolean(clientId, ClientConfig.EDI_REPROCESS_INVOICE_ERRORS);
    }

    protected void triggerDummyInvoice(long clientId, Long groupId, String sourceSystem) {
        ediFeedService.triggerDummyInvoice(clientId, groupId, sourceSystem);
    }

    protected boolean shouldExecuteFeed(final LocalDate currentDate) {
        // Default execute every day
        if (currentDate != null) {
            return true;
        }
        return false;
    }
}
