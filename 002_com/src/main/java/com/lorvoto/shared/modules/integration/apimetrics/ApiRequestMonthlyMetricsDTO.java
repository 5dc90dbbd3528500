/*
 * Holds one client's per-month request counts, along with its name, access key, label, tier and a
 * deleted flag. The setters for clientName, accessKey, label and apiTier pass the new value to
 * SanitizeHtmlAdvice. Each wraps the assignment in a closure, and a JoinPoint built from a static
 * part is prepared once in the class initializer. The field changes only if the advice proceeds
 * into that closure, which calls the package-private body method.
 */
package com.lorvoto.shared.modules.integration.apimetrics;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lombok generates setters only for clientId, isDeleted and monthlyCount, and those skip the
 * advice. For the boolean isDeleted it strips the prefix and emits isDeleted() and
 * setDeleted(boolean).
 */
@Getter
@Setter
public class ApiRequestMonthlyMetricsDTO implements Serializable {

    /**
     * A primitive, so an unset id reads as 0, not null.
     */
    private long clientId;
    private String clientName;
    private String accessKey;
    private String label;
    private String apiTier;
    private boolean isDeleted;

    /**
     * Null until set. The Lombok getter and setter pass the array reference itself, so a caller
     * that changes the elements changes this object's counts.
     */
    private long[] monthlyCount;

    /**
     * Four static parts, one per advised setter. They are filled by initJoinPoints before any
     * instance exists, and they are not written out when an instance is serialized.
     */
    private static JoinPoint.StaticPart setClientNamePart;
    private static JoinPoint.StaticPart setAccessKeyPart;
    private static JoinPoint.StaticPart setLabelPart;
    private static JoinPoint.StaticPart setApiTierPart;

    static {
        initJoinPoints();
    }

    /**
     * @param clientName the clientName to set
     */
    public void setClientName(String clientName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setClientNamePart, this, this, clientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Layout read back by the closure: target first, then the new value, then the join
            // point; changing it here without changing the closure's casts causes a
            // ClassCastException.
            Object[] state = new Object[] { this, clientName, joinPoint };
            // 69648: AspectJ closure flags for this around advice
            advice.sanitizeHtml(
                    new ApiRequestMonthlyMetricsDTO$SetClientNameClosure(state).linkClosureAndJoinPoint(69648),
                    clientName);
        } catch (Throwable thrown) {
            // rethrow rethrows whatever the advice or closure raised, so this throw is never
            // reached.
            throw rethrow(thrown);
        }
    }

    /**
     * @param accessKey the accessKey to set
     */
    public void setAccessKey(String accessKey) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAccessKeyPart, this, this, accessKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, accessKey, joinPoint };
            advice.sanitizeHtml(
                    new ApiRequestMonthlyMetricsDTO$SetAccessKeyClosure(state).linkClosureAndJoinPoint(69648),
                    accessKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLabelPart, this, this, label);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, label, joinPoint };
            advice.sanitizeHtml(
                    new ApiRequestMonthlyMetricsDTO$SetLabelClosure(state).linkClosureAndJoinPoint(69648), label);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param apiTier the apiTier to set
     */
    public void setApiTier(String apiTier) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setApiTierPart, this, this, apiTier);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, apiTier, joinPoint };
            advice.sanitizeHtml(
                    new ApiRequestMonthlyMetricsDTO$SetApiTierClosure(state).linkClosureAndJoinPoint(69648), apiTier);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static and package-private so the closure in the same package can call it; the join point
     * argument is unused in the assignment.
     */
    static final void setClientNameBody(ApiRequestMonthlyMetricsDTO target, String clientName, JoinPoint joinPoint) {
        target.clientName = clientName;
    }

    static final void setAccessKeyBody(ApiRequestMonthlyMetricsDTO target, String accessKey, JoinPoint joinPoint) {
        target.accessKey = accessKey;
    }

    static final void setLabelBody(ApiRequestMonthlyMetricsDTO target, String label, JoinPoint joinPoint) {
        target.label = label;
    }

    static final void setApiTierBody(ApiRequestMonthlyMetricsDTO target, String apiTier, JoinPoint joinPoint) {
        target.apiTier = apiTier;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ApiRequestMonthlyMetricsDTO.java", ApiRequestMonthlyMetricsDTO.class);
        // A Factory built for this class yields a static part per setter. It records the setter's
        // modifiers, name, declaring type, its one String parameter and name, no exceptions and a
        // void return.
        setClientNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMonthlyMetricsDTO", "java.lang.String",
                "clientName", "", "void"), 25);
        setAccessKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccessKey",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMonthlyMetricsDTO", "java.lang.String",
                "accessKey", "", "void"), 33);
        setLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLabel",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMonthlyMetricsDTO", "java.lang.String",
                "label", "", "void"), 41);
        setApiTierPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setApiTier",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMonthlyMetricsDTO", "java.lang.String",
                "apiTier", "", "void"), 49);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast hides the checked type from the compiler, so any Throwable leaves the
        // setter exactly as thrown.
        throw (T) thrown;
    }
}
