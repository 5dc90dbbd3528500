/*
 * Represents one entry in a combined history feed, extending CombinedHistoryDTO. The no-arg
 * constructor tags the entry as an ACCRUAL event, and the copy constructor builds it from an
 * EmailHistoryDTO and tags it EMAIL, so one type carries both kinds. The setters for details and
 * lawFirmOfficeName pass their value to SanitizeHtmlAdvice.sanitizeHtml along with a closure, and
 * those fields are set only through storeDetails and storeLawFirmOfficeName when the closure runs.
 * The other setters assign directly. Null fields are left out of JSON.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.modules.common.HistoryEventType;
import com.lorvoto.shared.modules.emailmanager.EmailHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.sql.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualHistoryDTO extends CombinedHistoryDTO implements Serializable {

    private Long accrualId;

    private Long accrualPeriodId;

    private Long accrualEventId;

    private Long lawFirmOfficeId;

    private String lawFirmOfficeName;

    private String details;

    /**
     * The period dates are java.sql.Date, not the java.util.Date used in AccrualEventDTO, so
     * callers may need to convert.
     */
    private Date periodStartDate;

    private Date periodEndDate;

    private Long anchorId;

    /**
     * Static descriptor for setDetails, set up by initJoinPoints at class load.
     */
    private static JoinPoint.StaticPart setDetailsJoinPoint;

    private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;

    static {
        initJoinPoints();
    }

    public AccrualHistoryDTO() {
        super();
        // eventType is inherited from CombinedHistoryDTO. Setting it after super() replaces any
        // value the parent constructor left there.
        this.eventType = HistoryEventType.ACCRUAL;
    }

    public AccrualHistoryDTO(EmailHistoryDTO emailHistoryDTO) {
        // Copying from the email entry happens in the parent constructor; this constructor only
        // sets the type tag.
        super(emailHistoryDTO);
        this.eventType = HistoryEventType.EMAIL;
    }

    @Override
    public String getDetails() { return details; }
    @Override
    public void setDetails(String details) {
        try {
            JoinPoint point = Factory.makeJP(setDetailsJoinPoint, this, this, details);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order {DTO, String, JoinPoint} is what SetDetailsClosure casts.
            Object[] state = new Object[] { this, details, point };
            // 69648: AspectJ closure flags for linking the join point
            advice.sanitizeHtml(((AroundClosure) new SetDetailsClosure(state)).linkClosureAndJoinPoint(69648), details);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getAccrualId() { return accrualId; }
    public void setAccrualId(Long accrualId) { this.accrualId = accrualId; }

    public Long getAccrualPeriodId() { return accrualPeriodId; }
    public void setAccrualPeriodId(Long accrualPeriodId) { this.accrualPeriodId = accrualPeriodId; }

    public Long getAccrualEventId() { return accrualEventId; }
    public void setAccrualEventId(Long accrualEventId) { this.accrualEventId = accrualEventId; }

    public Long getLawFirmOfficeId() { return lawFirmOfficeId; }
    public void setLawFirmOfficeId(Long lawFirmOfficeId) { this.lawFirmOfficeId = lawFirmOfficeId; }

    public String getLawFirmOfficeName() { return lawFirmOfficeName; }
    /**
     * Same advice path as setDetails, ending in storeLawFirmOfficeName.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmOfficeName, point };
            advice.sanitizeHtml(((AroundClosure) new SetLawFirmOfficeNameClosure(state)).linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getPeriodStartDate() { return periodStartDate; }
    public void setPeriodStartDate(Date periodStartDate) { this.periodStartDate = periodStartDate; }

    public Date getPeriodEndDate() { return periodEndDate; }
    public void setPeriodEndDate(Date periodEndDate) { this.periodEndDate = periodEndDate; }

    public Long getAnchorId() { return anchorId; }
    public void setAnchorId(Long anchorId) { this.anchorId = anchorId; }

    /**
     * The only assignment of this class's details field; the join point parameter is unused.
     */
    static final void storeDetails(AccrualHistoryDTO dto, String details, JoinPoint point) {
        dto.details = details;
    }

    static final void storeLawFirmOfficeName(AccrualHistoryDTO dto, String lawFirmOfficeName, JoinPoint point) {
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * Builds method-execution descriptors for setDetails and setLawFirmOfficeName, each with one
     * String parameter and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualHistoryDTO.java", AccrualHistoryDTO.class);
        setDetailsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDetails", "com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO",
                "java.lang.String", "details", "", "void"), 37);
        setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.accrual.dto.AccrualHistoryDTO", "java.lang.String", "lawFirmOfficeName", "",
                "void"), 77);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable unchanged; the declared return type only lets call sites
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
