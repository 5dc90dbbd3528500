/*
 * Records one change to a fiscal calendar configuration: the event it belongs to, the change type,
 * the old and new values as strings, and the client. setOldValue and setNewValue do not assign
 * their field directly. Each builds a join point, wraps the store in a closure and passes it to
 * SanitizeHtmlAdvice, and the field changes only when that closure's run calls applyOldValue or
 * applyNewValue. The static join point parts these setters need are built once, when the class
 * loads.
 */
package com.lorvoto.shared.modules.fiscalcalendar.dto;

import com.lorvoto.shared.modules.fiscalcalendar.enums.FiscalCalendarChangeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FiscalCalendarConfigChangeDTO {

    private Long id;
    private Long fiscalCalendarConfigEventId;
    private Long columnId;
    private FiscalCalendarChangeType changeType;
    private String oldValue;
    private String newValue;
    private boolean useMessageTag;
    private Long clientId;
    /**
     * Filled only by initJoinPoints from the static initializer, so it is ready before the first
     * setter call passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setOldValueJoinPoint;
    private static JoinPoint.StaticPart setNewValueJoinPoint;

    static {
        initJoinPoints();
    }

    public FiscalCalendarConfigChangeDTO() {
    }

    /**
     * Leaves id and columnId null and useMessageTag false; only their own setters change them.
     */
    public FiscalCalendarConfigChangeDTO(Long fiscalCalendarConfigEventId, FiscalCalendarChangeType changeType, String oldValue, String newValue, Long clientId) {
        this.fiscalCalendarConfigEventId = fiscalCalendarConfigEventId;
        this.changeType = changeType;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.clientId = clientId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFiscalCalendarConfigEventId() {
        return fiscalCalendarConfigEventId;
    }

    public void setFiscalCalendarConfigEventId(Long fiscalCalendarConfigEventId) {
        this.fiscalCalendarConfigEventId = fiscalCalendarConfigEventId;
    }

    public Long getColumnId() {
        return columnId;
    }

    public void setColumnId(Long columnId) {
        this.columnId = columnId;
    }

    public FiscalCalendarChangeType getChangeType() {
        return changeType;
    }

    public void setChangeType(FiscalCalendarChangeType changeType) {
        this.changeType = changeType;
    }

    public String getOldValue() {
        return oldValue;
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setOldValue(String oldValue) {
        try {
            // Gives the advice this setter's signature, this object as both this and target, and
            // the incoming argument.
            JoinPoint joinPoint = Factory.makeJP(setOldValueJoinPoint, this, this, oldValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, oldValue, joinPoint };
            // The order of the state array must match the slots the closure's run method reads:
            // DTO, value, join point. If the advice never runs the closure, oldValue keeps its
            // previous value.
            advice.sanitizeHtml(new FiscalCalendarConfigChangeDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648), oldValue);
        } catch (Throwable thrown) {
            // Whatever the advice throws, checked or not, leaves this setter unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getNewValue() {
        return newValue;
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setNewValue(String newValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNewValueJoinPoint, this, this, newValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, newValue, joinPoint };
            // Follows the same steps as setOldValue, but the closure calls applyNewValue, so only
            // newValue changes.
            advice.sanitizeHtml(new FiscalCalendarConfigChangeDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648), newValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isUseMessageTag() {
        return useMessageTag;
    }

    public void setUseMessageTag(boolean useMessageTag) {
        this.useMessageTag = useMessageTag;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    /**
     * Performs the store for setOldValue. It is static and package-private so that the closure
     * class in this package can call it with the target passed in.
     */
    static final void applyOldValue(FiscalCalendarConfigChangeDTO target, String oldValue, JoinPoint joinPoint) {
        target.oldValue = oldValue;
    }

    static final void applyNewValue(FiscalCalendarConfigChangeDTO target, String newValue, JoinPoint joinPoint) {
        target.newValue = newValue;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FiscalCalendarConfigChangeDTO.java", FiscalCalendarConfigChangeDTO.class);
        // Describes setOldValue as a public method-execution that takes one String named oldValue,
        // declares no exceptions and returns void. The second descriptor differs only in its
        // method and parameter names.
        setOldValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOldValue",
                "com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigChangeDTO", "java.lang.String",
                "oldValue", "", "void"), 64);
        setNewValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewValue",
                "com.lorvoto.shared.modules.fiscalcalendar.dto.FiscalCalendarConfigChangeDTO", "java.lang.String",
                "newValue", "", "void"), 72);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable leaves unchanged. The RuntimeException return
        // type only lets callers write throw rethrow(...), and the method never actually returns.
        throw (T) thrown;
    }
}
