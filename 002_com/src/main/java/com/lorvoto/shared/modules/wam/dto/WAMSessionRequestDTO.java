/*
 * Request body holding an ID token and a session id, which Jackson serializes with null fields
 * left out. Neither setter assigns its field directly. Each one builds a join point and a closure
 * over this object and the incoming value, then passes both to SanitizeHtmlAdvice.sanitizeHtml.
 * The field changes only when the advice runs the closure, which calls the matching apply method.
 * The static join point parts are built once when the class loads and are read on every setter
 * call.
 */
package com.lorvoto.shared.modules.wam.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class WAMSessionRequestDTO implements Serializable {

    private String idtoken;
    private String lnsessionid;
    /**
     * initJoinPoints sets these from the static block before any instance exists, and makeJP reads
     * them on each setter call.
     */
    private static JoinPoint.StaticPart setIdtokenStaticPart;
    private static JoinPoint.StaticPart setLnsessionidStaticPart;

    static {
        initJoinPoints();
    }

    /**
     * Assigns the fields directly, so constructor values do not pass through the sanitizing
     * advice; lnsessionid starts as the literal "generate".
     */
    public WAMSessionRequestDTO(String idToken){
        this.idtoken = idToken;
        this.lnsessionid = "generate";
    }

    public String getIdtoken() {
        return idtoken;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setIdtoken(String idtoken) {
        try {
            String value = idtoken;
            JoinPoint joinPoint = Factory.makeJP(setIdtokenStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's run casts these slots in this order: target, value, join point.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            AroundClosure closure = new WAMSessionRequestDTO$SetIdtokenClosure(state);
            // The advice receives the linked proceeding join point and the raw value; if it never
            // runs the closure, idtoken keeps its old value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Whatever the advice or the closure throws, checked or not, passes through without
            // being wrapped.
            throw rethrow(thrown);
        }
    }

    public String getLnsessionid() {
        return lnsessionid;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setLnsessionid(String lnsessionid) {
        try {
            String value = lnsessionid;
            JoinPoint joinPoint = Factory.makeJP(setLnsessionidStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = joinPoint;
            AroundClosure closure = new WAMSessionRequestDTO$SetLnsessionidClosure(state);
            // Same flow as setIdtoken; lnsessionid is written only if the advice runs the closure.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Package-private so that the closure classes in this package can write the private field.
     */
    static final void applySetIdtoken(WAMSessionRequestDTO target, String idtoken, JoinPoint joinPoint) {
        target.idtoken = idtoken;
    }

    static final void applySetLnsessionid(WAMSessionRequestDTO target, String lnsessionid, JoinPoint joinPoint) {
        target.lnsessionid = lnsessionid;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("WAMSessionRequestDTO.java", WAMSessionRequestDTO.class);
        setIdtokenStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIdtoken", "com.lorvoto.shared.modules.wam.dto.WAMSessionRequestDTO",
                "java.lang.String", "idtoken", "", "void"), 22);
        setLnsessionidStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLnsessionid", "com.lorvoto.shared.modules.wam.dto.WAMSessionRequestDTO",
                "java.lang.String", "lnsessionid", "", "void"), 30);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
