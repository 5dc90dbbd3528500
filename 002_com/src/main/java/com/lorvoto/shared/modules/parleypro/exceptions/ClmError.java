/*
 * Holds a CLM error payload of code, message and error list, with Lombok getters and setters for
 * every field except message. setMessage builds a join point and hands SanitizeHtmlAdvice a
 * closure over the plain assignment, so the field changes only if that advice runs the closure.
 * The two-argument constructor assigns message directly, without passing through the advice.
 */
package com.lorvoto.shared.modules.parleypro.exceptions;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
@NoArgsConstructor
public class ClmError {

    private int code;

    /**
     * Suppresses Lombok's setter so that the hand-written setMessage is the only setter for
     * message.
     */
    @Setter(AccessLevel.NONE)
    private String message;

    private List<String> errors;

    /**
     * Static description of the setMessage execution join point. initJoinPoints builds it once in
     * the static block, before any setMessage call can use it.
     */
    private static JoinPoint.StaticPart setMessageJoinPoint;

    static {
        initJoinPoints();
    }

    public ClmError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Sets the message through the HTML sanitizing advice.
     */
    public void setMessage(String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMessageJoinPoint, this, this, message);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = message;
            state[2] = joinPoint;
            // 69648 are the AspectJ closure flags linking the closure to its join point
            advice.sanitizeHtml(new ClmError$AjcClosure1(state).linkClosureAndJoinPoint(69648), message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void setMessage_aroundBody0(ClmError target, String message, JoinPoint joinPoint) {
        target.message = message;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ClmError.java", ClmError.class);
        setMessageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMessage", "com.lorvoto.shared.modules.parleypro.exceptions.ClmError",
                        "java.lang.String", "message", "", "void"), 29);
    }

    /**
     * Rethrows any Throwable unchanged. The unchecked cast to T lets checked exceptions pass
     * without being declared or wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
