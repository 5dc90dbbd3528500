/*
 * Serializable record of one feed processing run: identifiers, status and dates, per-outcome
 * record counts, and descriptive strings. Four strings (breadcrumb id, file name, failure message
 * and host name) are set only through SanitizeHtmlAdvice. Each of their setters builds a join
 * point from a static part created in the static initializer and bundles target, value and join
 * point into a closure. The field changes only if the advice proceeds into the matching static
 * Impl method. The four counters can be raised concurrently through synchronized increment methods
 * or replaced through plain setters.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.enums.FeedStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedHistoryDTO implements Serializable {

    /**
     * Boxed Integer, so it is null until set; toString prints that null as is.
     */
    private Integer feedHistoryId;

    private Integer feedConfigId;

    private String breadcrumbId;

    private String fileName;

    private FeedStatus feedStatus;

    private Date startDate;

    private Date endDate;

    /**
     * Counters start at 0 and are raised one at a time by the synchronized increment methods
     * below, or replaced wholesale by their setters.
     */
    private int recordsSucceeded;

    private int recordsFiltered;

    private int recordsFailed;

    private int recordsWarned;

    private String failureMessage;

    private Long processingReportDocId;

    private String hostName;

    private boolean manifestInd;

    /**
     * Static parts for the four sanitized setters, shared by all instances and kept out of the
     * serialized state because they are static.
     */
    private static JoinPoint.StaticPart setBreadcrumbIdJoinPoint;

    private static JoinPoint.StaticPart setFileNameJoinPoint;

    private static JoinPoint.StaticPart setFailureMessageJoinPoint;

    private static JoinPoint.StaticPart setHostNameJoinPoint;

    static {
        // Runs once when the class initializes, so all four static parts are set before any
        // sanitized setter builds a join point from them.
        initJoinPoints();
    }

    public Integer getFeedHistoryId() {
        return feedHistoryId;
    }

    public void setFeedHistoryId(Integer feedHistoryId) {
        this.feedHistoryId = feedHistoryId;
    }

    public Integer getFeedConfigId() {
        return feedConfigId;
    }

    public void setFeedConfigId(Integer feedConfigId) {
        this.feedConfigId = feedConfigId;
    }

    public FeedStatus getFeedStatus() {
        return feedStatus;
    }

    public void setFeedStatus(FeedStatus feedStatus) {
        this.feedStatus = feedStatus;
    }

    public String getFeedStatusDescription() {
        // A null status yields an empty string rather than throwing, so callers get text even
        // before a status is set.
        return this.feedStatus != null ? this.feedStatus.getDescription() : "";
    }

    public String getBreadcrumbId() {
        return breadcrumbId;
    }

    public void setBreadcrumbId(String breadcrumbId) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setBreadcrumbIdJoinPoint, this, this, breadcrumbId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure reads the target from index 0, the value from 1 and the join point from
            // 2, so this order must match its run method.
            Object[] args = new Object[] { this, breadcrumbId, point };
            // The advice's return value is discarded; the advice decides whether the closure runs,
            // and with it whether breadcrumbId changes.
            advice.sanitizeHtml(new FeedHistoryDTO$SetBreadcrumbIdClosure(args).linkClosureAndJoinPoint(69648),
                    breadcrumbId);
        } catch (Throwable thrown) {
            // Any throwable from building the join point or from the advice, checked or not,
            // propagates as is; nothing is wrapped or swallowed.
            throw rethrow(thrown);
        }
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setFileNameJoinPoint, this, this, fileName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, fileName, point };
            advice.sanitizeHtml(new FeedHistoryDTO$SetFileNameClosure(args).linkClosureAndJoinPoint(69648),
                    fileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getRecordsSucceeded() {
        return recordsSucceeded;
    }

    public void setRecordsSucceeded(int recordsSucceeded) {
        this.recordsSucceeded = recordsSucceeded;
    }

    public int getRecordsFailed() {
        return recordsFailed;
    }

    public void setRecordsFailed(int recordsFailed) {
        this.recordsFailed = recordsFailed;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    public void setFailureMessage(String failureMessage) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setFailureMessageJoinPoint, this, this, failureMessage);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, failureMessage, point };
            // Same pattern as setBreadcrumbId; if the advice does not proceed, the previous
            // failure message stays in place.
            advice.sanitizeHtml(new FeedHistoryDTO$SetFailureMessageClosure(args).linkClosureAndJoinPoint(69648),
                    failureMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getProcessingReportDocId() {
        return processingReportDocId;
    }

    public void setProcessingReportDocId(Long processingReportDocId) {
        this.processingReportDocId = processingReportDocId;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }

    public void setRecordsFiltered(int recordsFiltered) {
        this.recordsFiltered = recordsFiltered;
    }

    public int getRecordsWarned() {
        return recordsWarned;
    }

    public void setRecordsWarned(int recordsWarned) {
        this.recordsWarned = recordsWarned;
    }

    /**
     * Synchronized on this DTO so workers sharing one record don't lose updates: two threads each
     * incrementing from 5 end at 7, where an unsynchronized ++ could leave 6.
     */
    public synchronized void incrementRecordsSucceeded() {
        recordsSucceeded++;
    }

    public synchronized void incrementRecordsFailed() {
        recordsFailed++;
    }

    public synchronized void incrementRecordsFiltered() {
        recordsFiltered++;
    }

    public synchronized void incrementRecordsWarned() {
        recordsWarned++;
    }

    @Override
    public String toString() {
        // Shows only the id, so a record with no id yet prints feedHistoryId=null.
        return "[FeedHistoryDTO:feedHistoryId=" + feedHistoryId + "]";
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setHostNameJoinPoint, this, this, hostName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, hostName, point };
            advice.sanitizeHtml(new FeedHistoryDTO$SetHostNameClosure(args).linkClosureAndJoinPoint(69648),
                    hostName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isManifestInd() {
        return manifestInd;
    }

    public void setManifestInd(boolean manifestInd) {
        this.manifestInd = manifestInd;
    }

    /**
     * Package-visible static writer used by FeedHistoryDTO$SetBreadcrumbIdClosure; the join point
     * argument is unused, and calling it directly bypasses the advice.
     */
    static final void setBreadcrumbIdImpl(FeedHistoryDTO target, String breadcrumbId, JoinPoint point) {
        target.breadcrumbId = breadcrumbId;
    }

    static final void setFileNameImpl(FeedHistoryDTO target, String fileName, JoinPoint point) {
        target.fileName = fileName;
    }

    static final void setFailureMessageImpl(FeedHistoryDTO target, String failureMessage, JoinPoint point) {
        target.failureMessage = failureMessage;
    }

    static final void setHostNameImpl(FeedHistoryDTO target, String hostName, JoinPoint point) {
        target.hostName = hostName;
    }

    // Static join point descriptors for the sanitized setters.
    private static void initJoinPoints() {
        // One Factory describes all four setters; each signature names the declaring type, the
        // single String parameter and a void return, matching the public setters.
        Factory factory = new Factory("FeedHistoryDTO.java", FeedHistoryDTO.class);
        setBreadcrumbIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBreadcrumbId", "com.lorvoto.shared.modules.integration.FeedHistoryDTO",
                "java.lang.String", "breadcrumbId", "", "void"), 57);
        setFileNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileName", "com.lorvoto.shared.modules.integration.FeedHistoryDTO",
                "java.lang.String", "fileName", "", "void"), 65);
        setFailureMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFailureMessage", "com.lorvoto.shared.modules.integration.FeedHistoryDTO",
                "java.lang.String", "failureMessage", "", "void"), 105);
        setHostNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHostName", "com.lorvoto.shared.modules.integration.FeedHistoryDTO",
                "java.lang.String", "hostName", "", "void"), 159);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged;
        // the RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
