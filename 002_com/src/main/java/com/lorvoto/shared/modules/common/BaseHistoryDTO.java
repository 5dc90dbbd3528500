/*
 * Adds event id, initiator and column name to a history record, and routes each of the three
 * setters through SanitizeHtmlAdvice in the same way. A setter builds a join point from a static
 * part made once at class initialization, packs object, value and join point into a state array,
 * and hands a matching closure to sanitizeHtml. The field changes only when that closure runs and
 * calls the static setXBody method, and any throwable from the advice leaves the setter through
 * rethrow.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * With no explicit constructor, a new instance starts with all three fields of this class null;
 * only the setters fill them.
 */
public class BaseHistoryDTO extends CombinedHistoryDTO implements Serializable {
    private String eventId;
    private String initiatedBy;
    private String columnName;

    // Static join points for the sanitized setters
    private static JoinPoint.StaticPart setEventIdStaticPart;
    private static JoinPoint.StaticPart setInitiatedByStaticPart;
    private static JoinPoint.StaticPart setColumnNameStaticPart;

    static {
        // Fills the three static parts once when the class is initialized, before any setter can
        // pass them to Factory.makeJP.
        initJoinPoints();
    }

    public String getEventId() {
        return eventId;
    }

    // The assignment runs inside the HTML sanitizing around advice
    public void setEventId(String eventId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEventIdStaticPart, this, this, eventId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index order this, eventId, join point matches what
            // BaseHistoryDTOSetEventIdClosure.run reads back.
            Object[] state = new Object[] { this, eventId, joinPoint };
            // eventId is stored only if the advice runs the closure, which then calls
            // setEventIdBody.
            advice.sanitizeHtml(new BaseHistoryDTOSetEventIdClosure(state).linkClosureAndJoinPoint(69648), eventId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    /**
     * Same flow as setEventId, through BaseHistoryDTOSetInitiatedByClosure and setInitiatedByBody.
     */
    public void setInitiatedBy(String initiatedBy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setInitiatedByStaticPart, this, this, initiatedBy);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, initiatedBy, joinPoint };
            advice.sanitizeHtml(new BaseHistoryDTOSetInitiatedByClosure(state).linkClosureAndJoinPoint(69648), initiatedBy);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getColumnName() {
        return columnName;
    }

    /**
     * Same flow as setEventId, through BaseHistoryDTOSetColumnNameClosure and setColumnNameBody.
     */
    public void setColumnName(String columnName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setColumnNameStaticPart, this, this, columnName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, columnName, joinPoint };
            advice.sanitizeHtml(new BaseHistoryDTOSetColumnNameClosure(state).linkClosureAndJoinPoint(69648), columnName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private and static so the closure classes in this package can write the private
     * field of the target they carry.
     */
    static final void setEventIdBody(BaseHistoryDTO target, String eventId, JoinPoint joinPoint) {
        target.eventId = eventId;
    }

    static final void setInitiatedByBody(BaseHistoryDTO target, String initiatedBy, JoinPoint joinPoint) {
        target.initiatedBy = initiatedBy;
    }

    static final void setColumnNameBody(BaseHistoryDTO target, String columnName, JoinPoint joinPoint) {
        target.columnName = columnName;
    }

    /**
     * One method-execution static part per sanitized setter, each with a single String parameter
     * and a void return; a new sanitized setter needs its own entry.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseHistoryDTO.java", BaseHistoryDTO.class);
        setEventIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEventId", "com.lorvoto.shared.modules.common.BaseHistoryDTO",
                "java.lang.String", "eventId", "", "void"), 18);
        setInitiatedByStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInitiatedBy", "com.lorvoto.shared.modules.common.BaseHistoryDTO",
                "java.lang.String", "initiatedBy", "", "void"), 26);
        setColumnNameStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setColumnName", "com.lorvoto.shared.modules.common.BaseHistoryDTO",
                "java.lang.String", "columnName", "", "void"), 34);
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked, erased cast: T is inferred as RuntimeException at the call sites, so checked
        // throwables leave the setters without a throws clause.
        throw (T) thrown;
    }
}
