/*
 * Serializable holder for a client's id, alias, name and funder flag. The plain setters assign
 * directly. setClientName and setClientAlias instead build an AspectJ join point, wrap the target,
 * value and join point in a matching closure, and hand both to SanitizeHtmlAdvice. The field is
 * written only when the advice proceeds through the closure's run into the static Impl method. The
 * join point descriptors are built once in the static initializer, so they exist before any setter
 * runs.
 */
package com.lorvoto.shared.modules.integration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeedClientDTO implements Serializable {

    private Long clientId;

    private String clientAlias;

    private String clientName;

    private boolean funder;

    /**
     * Shared by all instances; set once during class initialization and read by each setClientName
     * call to build its join point.
     */
    private static JoinPoint.StaticPart setClientNameJoinPoint;

    private static JoinPoint.StaticPart setClientAliasJoinPoint;

    static {
        // Must run at class initialization; without it the static parts would still be null when
        // the setters build join points.
        initJoinPoints();
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setClientNameJoinPoint, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The array order is target, value, join point, matching the indices from which the
            // closure's run casts them back.
            Object[] args = new Object[] { this, clientName, point };
            advice.sanitizeHtml(new FeedClientDTO$SetClientNameClosure(args).linkClosureAndJoinPoint(69648),
                    clientName);
        } catch (Throwable thrown) {
            // Checked throwables from the advice escape unchanged and unwrapped, although the
            // setter declares none.
            throw rethrow(thrown);
        }
    }

    public String getClientAlias() {
        return clientAlias;
    }

    public void setClientAlias(String clientAlias) {
        try {
            // The value is stored through the HTML sanitizing advice.
            JoinPoint point = Factory.makeJP(setClientAliasJoinPoint, this, this, clientAlias);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] args = new Object[] { this, clientAlias, point };
            advice.sanitizeHtml(new FeedClientDTO$SetClientAliasClosure(args).linkClosureAndJoinPoint(69648),
                    clientAlias);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isFunder() {
        return funder;
    }

    public void setFunder(boolean funder) {
        this.funder = funder;
    }

    /**
     * Only writer of clientName; it is reached through the closure, so calling it directly skips
     * the advice.
     */
    static final void setClientNameImpl(FeedClientDTO target, String clientName, JoinPoint point) {
        target.clientName = clientName;
    }

    static final void setClientAliasImpl(FeedClientDTO target, String clientAlias, JoinPoint point) {
        target.clientAlias = clientAlias;
    }

    // Static join point descriptors for the sanitized setters.
    private static void initJoinPoints() {
        Factory factory = new Factory("FeedClientDTO.java", FeedClientDTO.class);
        setClientNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName", "com.lorvoto.shared.modules.integration.FeedClientDTO",
                "java.lang.String", "clientName", "", "void"), 24);
        setClientAliasJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientAlias", "com.lorvoto.shared.modules.integration.FeedClientDTO",
                "java.lang.String", "clientAlias", "", "void"), 32);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
