/*
 * Holds one accrual event record as mutable fields with getters and setters, and Jackson leaves
 * null fields out of its JSON. Most setters assign directly. The three String setters for eventId,
 * dataClassId and eventComment work differently: each builds a join point, packs the instance, the
 * value and the join point into a state array, wraps that array in a closure, and passes the
 * closure with the value to SanitizeHtmlAdvice.sanitizeHtml. The field is written only when that
 * closure calls back into the matching static store method. The static initializer must build the
 * join point descriptors before any of those setters runs.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AccrualEventDTO implements Serializable {

    private Long accrualEventId;
    private Long accrualId;
    private String eventId;
    private String dataClassId;
    private Long dataClassObjectId;
    private Long userId;
    private Long clientId;
    private Long lawFirmOfficeId;
    private Date eventDate;
    private Long accrualPeriodId;
    private String eventComment;
    /**
     * Static join point descriptors for the three advised setters. They are null until
     * initJoinPoints runs, are shared by all instances, and being static they are not part of the
     * serialized state.
     */
    private static JoinPoint.StaticPart setEventIdJoinPoint;
    private static JoinPoint.StaticPart setDataClassIdJoinPoint;
    private static JoinPoint.StaticPart setEventCommentJoinPoint;

    static {
        // Runs once at class load, so the descriptors exist before the first advised setter builds
        // a join point from them.
        initJoinPoints();
    }

    public Long getAccrualEventId() { return accrualEventId; }
    public void setAccrualEventId(Long accrualEventId) { this.accrualEventId = accrualEventId; }

    public Long getAccrualId() { return accrualId; }
    public void setAccrualId(Long accrualId) { this.accrualId = accrualId; }

    public String getEventId() { return eventId; }
    /**
     * eventId changes only if sanitizeHtml runs the closure; if the advice never proceeds, the
     * field keeps its previous value. A null argument takes the same path.
     */
    public void setEventId(String eventId) {
        try {
            // Runtime join point for this call, with this instance as both the this object and the
            // target, plus the argument.
            JoinPoint point = Factory.makeJP(setEventIdJoinPoint, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order matters: SetEventIdClosure casts index 0 to the DTO, index 1 to the
            // String and index 2 to the JoinPoint.
            Object[] state = new Object[] { this, eventId, point };
            // 69648: AspectJ closure flags for linking the join point
            advice.sanitizeHtml(((AroundClosure) new SetEventIdClosure(state)).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or unchecked, leaves the setter unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getDataClassId() { return dataClassId; }
    /**
     * Same flow as setEventId, except the closure ends in storeDataClassId.
     */
    public void setDataClassId(String dataClassId) {
        try {
            JoinPoint point = Factory.makeJP(setDataClassIdJoinPoint, this, this, dataClassId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, dataClassId, point };
            advice.sanitizeHtml(((AroundClosure) new SetDataClassIdClosure(state)).linkClosureAndJoinPoint(69648), dataClassId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getDataClassObjectId() { return dataClassObjectId; }
    public void setDataClassObjectId(Long dataClassObjectId) { this.dataClassObjectId = dataClassObjectId; }

    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public Long getClientId() { return clientId; }
    public void setClientId(Long clientId) { this.clientId = clientId; }

    public Long getLawFirmOfficeId() { return lawFirmOfficeId; }
    public void setLawFirmOfficeId(Long lawFirmOfficeId) { this.lawFirmOfficeId = lawFirmOfficeId; }

    public Date getEventDate() { return eventDate; }
    public void setEventDate(Date eventDate) { this.eventDate = eventDate; }

    public Long getAccrualPeriodId() { return accrualPeriodId; }
    public void setAccrualPeriodId(Long accrualPeriodId) { this.accrualPeriodId = accrualPeriodId; }

    public String getEventComment() { return eventComment; }
    /**
     * Same flow as setEventId; eventComment is written only through storeEventComment.
     */
    public void setEventComment(String eventComment) {
        try {
            JoinPoint point = Factory.makeJP(setEventCommentJoinPoint, this, this, eventComment);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, eventComment, point };
            advice.sanitizeHtml(((AroundClosure) new SetEventCommentClosure(state)).linkClosureAndJoinPoint(69648), eventComment);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Final assignment step for setEventId, reached through SetEventIdClosure.run; the join point
     * parameter is unused. Being package-private lets the closure class in this package call it.
     */
    static final void storeEventId(AccrualEventDTO dto, String eventId, JoinPoint point) {
        dto.eventId = eventId;
    }

    static final void storeDataClassId(AccrualEventDTO dto, String dataClassId, JoinPoint point) {
        dto.dataClassId = dataClassId;
    }

    static final void storeEventComment(AccrualEventDTO dto, String eventComment, JoinPoint point) {
        dto.eventComment = eventComment;
    }

    /**
     * Builds a method-execution descriptor for each of the three String setters, giving its name,
     * declaring type, parameter type and name, and void return; the Factory is keyed by this class
     * and its source file name.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("AccrualEventDTO.java", AccrualEventDTO.class);
        setEventIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.accrual.dto.AccrualEventDTO",
                "java.lang.String", "eventId", "", "void"), 46);
        setDataClassIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDataClassId", "com.lorvoto.shared.modules.accrual.dto.AccrualEventDTO",
                "java.lang.String", "dataClassId", "", "void"), 54);
        setEventCommentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventComment", "com.lorvoto.shared.modules.accrual.dto.AccrualEventDTO",
                "java.lang.String", "eventComment", "", "void"), 110);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable escape as if it were unchecked. The
        // RuntimeException return type exists only so callers can write throw rethrow(...); the
        // method always throws and never returns.
        throw (T) thrown;
    }
}
