/*
 * Holds one change to an accrual: its change type plus the old and new values as strings. The two
 * string setters do not assign directly. Each one builds an AspectJ join point and passes a
 * closure over the instance and value to SanitizeHtmlAdvice.sanitizeHtml. The field is written
 * only when that closure runs the matching static body method. The constructor assigns all three
 * fields directly and so skips the advice.
 */
package com.lorvoto.shared.modules.accrual.dto;

import com.lorvoto.shared.modules.accrual.enums.AccrualChangeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AccrualChangeDTO {

    private AccrualChangeType accrualChangeType;

    /**
     * Contains a string representation of the old value. Values may be null.
     */
    private String oldValue;

    /**
     * Contains a string representation of the new value. Values may be null.
     */
    private String newValue;

    // Join point metadata for the setters that run through the HTML sanitizing advice.
    private static JoinPoint.StaticPart setOldValueStaticPart;
    private static JoinPoint.StaticPart setNewValueStaticPart;

    static {
        initStaticParts();
    }

    public AccrualChangeDTO(AccrualChangeType accrualChangeType, String oldValue, String newValue) {
        this.accrualChangeType = accrualChangeType;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public AccrualChangeType getAccrualChangeType() {
        return accrualChangeType;
    }

    public void setAccrualChangeType(AccrualChangeType accrualChangeType) {
        this.accrualChangeType = accrualChangeType;
    }

    public String getOldValue() {
        return oldValue;
    }

    /**
     * SetOldValueClosure reads the state array by index: instance, then value, then join point.
     * The advice decides whether that closure runs, and so whether the field changes.
     */
    public void setOldValue(String oldValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOldValueStaticPart, this, this, oldValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, oldValue, joinPoint};
            advice.sanitizeHtml(new SetOldValueClosure(state).linkClosureAndJoinPoint(69648), oldValue);
        } catch (Throwable thrown) {
            // Anything the advice throws, checked or unchecked, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setNewValueStaticPart, this, this, newValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, newValue, joinPoint};
            advice.sanitizeHtml(new SetNewValueClosure(state).linkClosureAndJoinPoint(69648), newValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A plain assignment reached through the closure; the join point parameter is accepted but not
     * used.
     */
    static final void setOldValueBody(AccrualChangeDTO dto, String oldValue, JoinPoint joinPoint) {
        dto.oldValue = oldValue;
    }

    static final void setNewValueBody(AccrualChangeDTO dto, String newValue, JoinPoint joinPoint) {
        dto.newValue = newValue;
    }

    /**
     * Builds one method-execution static part for each setter that goes through the advice, each
     * with that setter's public String-to-void signature.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AccrualChangeDTO.java", AccrualChangeDTO.class);
        setOldValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOldValue", "com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO",
                "java.lang.String", "oldValue", "", "void"), 29);
        setNewValueStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNewValue", "com.lorvoto.shared.modules.accrual.dto.AccrualChangeDTO",
                "java.lang.String", "newValue", "", "void"), 37);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // sees the catch block end abruptly; the method itself always throws.
        throw (T) thrown;
    }
}
