/*
 * Holds one error code string. Its setter routes the assignment through SanitizeHtmlAdvice: it
 * builds a join point from a static part prepared at class load and passes a SetErrorCodeClosure.
 * That closure's run calls doSetErrorCode to write the field.
 */
package com.lorvoto.shared.modules.wam.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wam API Error Code interpretation
 */
public class WamApiError {
    
    public WamApiError() {
    }
    
    private String errorCode;
    /**
     * Set by initJoinPoints during class initialization, before any setErrorCode call can run.
     */
    private static JoinPoint.StaticPart setErrorCodePoint;

    static {
        initJoinPoints();
    }
    
    public String getErrorCode() {
        return errorCode;
    }
    
    public void setErrorCode(String errorCode) {
        // The assignment runs inside the HTML sanitizing around advice
        try {
            JoinPoint point = Factory.makeJP(setErrorCodePoint, this, this, errorCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order must match SetErrorCodeClosure.run, which casts state[0] to WamApiError,
            // state[1] to String and state[2] to JoinPoint; any other order fails there with
            // ClassCastException.
            Object[] state = new Object[] { this, errorCode, point };
            advice.sanitizeHtml(new SetErrorCodeClosure(state).linkClosureAndJoinPoint(69648), errorCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The point parameter is unused, and the value is stored without checks, so null is kept as
     * is.
     */
    static final void doSetErrorCode(WamApiError target, String errorCode, JoinPoint point) {
        target.errorCode = errorCode;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WamApiError.java", WamApiError.class);
        // The recorded parameter name errorCode matches the setter's own parameter.
        setErrorCodePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setErrorCode", "com.lorvoto.shared.modules.wam.model.WamApiError",
                "java.lang.String", "errorCode", "", "void"), 11);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
