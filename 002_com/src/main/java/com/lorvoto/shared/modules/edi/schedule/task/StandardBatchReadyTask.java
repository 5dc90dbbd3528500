/*
 * Readies one outbound batch for a client. Unless runNow forces it, shouldExecuteFeed decides
 * whether to go on. The scheduled job then supplies the feed config, which gives the source
 * system, and the feed's last run date becomes the cutoff text in a new customer queue entry. That
 * entry is saved as EDIRDY under a fresh group id. Subclasses change the behaviour by overriding
 * shouldExecuteFeed or getCutoffTimestamp.
 */
package com.lorvoto.shared.modules.edi.schedule.task;

import com.lorvoto.shared.ServiceLocator;
import com.lorvoto.shared.modules.edi.EdiFeedConfigDTO;
import com.lorvoto.shared.modules.edi.EdiFeedService;
import com.lorvoto.shared.modules.edi.EdiQueueDTO;
import com.lorvoto.shared.modules.edi.EdiStatus;
import com.lorvoto.shared.modules.edi.schedule.EdiScheduledJobService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardBatchReadyTask implements OutboundFeedReadyTask {
    private static final Logger log = LoggerFactory.getLogger(StandardBatchReadyTask.class);

    /**
     * Produces 19-character text with zero-padded fields, the same layout as the fixed cutoff in
     * Y2KOutboundReadyTask.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm:ss");

    private EdiFeedService ediFeedService;
    private EdiScheduledJobService ediScheduledJobService;

    public StandardBatchReadyTask() {
        this.ediFeedService = ServiceLocator.getService(EdiFeedService.class);
        this.ediScheduledJobService = ServiceLocator.getService(EdiScheduledJobService.class);
    }

    @Override
    public void runTask(final long clientId, final long scheduleId, final boolean runNow) {
        // runNow skips the date check entirely; otherwise a false result logs and returns before
        // any lookup or write.
        if (!runNow && !shouldExecuteFeed(LocalDate.now())) {
            log.info("Outbound feed will not be queued at this time for task {} EDI scheduled job {} client {}",
                getClass().getSimpleName(), scheduleId, clientId);
            return;
        }
        // A null feed config id throws NullPointerException when it is unboxed here.
        final int feedConfigId = ediScheduledJobService.getEdiScheduledJob(scheduleId).getFeedConfigId().intValue();
        final EdiQueueDTO ediQueue = buildEdiQueue(clientId, feedConfigId, getCutoffTimestamp(clientId, feedConfigId));
        ediFeedService.updateEdiQueue(3L, clientId, ediFeedService.getNewGroupId(), EdiStatus.EDIRDY, ediQueue);
    }

    private EdiQueueDTO buildEdiQueue(final long clientId, final int feedConfigId, final String cutoffTimestamp) {
        final EdiQueueDTO ediQueue = new EdiQueueDTO();
        ediQueue.setType("CST");
        final EdiFeedConfigDTO feedConfig = ediFeedService.getEdiFeedConfig(clientId, feedConfigId);
        // A source system named Default is stored as the empty string, so the queue entry carries
        // no source system name in that case.
        final String sourceSystem = "Default".equals(feedConfig.getSourceSystem()) ? "" : feedConfig.getSourceSystem();
        ediQueue.setSourceSystem(sourceSystem);
        ediQueue.setEdiObject(cutoffTimestamp);
        return ediQueue;
    }

    /**
     * Any non-null date passes, so the base task runs on every scheduled call; only a null date
     * returns false.
     */
    protected boolean shouldExecuteFeed(final LocalDate currentDate) {
        if (currentDate != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns the cutoff timestamp of this feed, i.e. the last time this feed was run
     * @param clientId client
     * @param feedConfigId feed configuration
     * @return {yyyy.MM.dd HH:mm:ss}, or an empty string if the feed has never run
     */
    protected String getCutoffTimestamp(final long clientId, final int feedConfigId) {
        final Date lastRunDate = ediFeedService.getFeedLastRunDate(clientId, feedConfigId);
        if (lastRunDate == null) {
            return "";
        }
        // The conversion uses the JVM's default time zone, so the same stored instant gives
        // different cutoff text on servers set to different zones.
        LocalDateTime dateTime = lastRunDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        return dateTime.format(DATE_TIME_FORMATTER);
    }
}
