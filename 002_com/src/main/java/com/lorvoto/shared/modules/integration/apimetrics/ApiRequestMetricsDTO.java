/*
 * Carries a labelled request count for an access key and period. Its three string setters (label,
 * accessKey, requestPeriod) go through SanitizeHtmlAdvice: each creates a JoinPoint from a static
 * part built at class load. It packs target, value and join point into a state array, and passes a
 * closure that assigns the field through the static body method when the advice proceeds.
 */
package com.lorvoto.shared.modules.integration.apimetrics;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Because setLabel, setAccessKey and setRequestPeriod are written out below, Lombok generates only
 * getters for them and a plain setter for requestCount.
 */
@Getter
@Setter
public class ApiRequestMetricsDTO implements Serializable {

    private String label;
    /**
     * A boxed Long, so it stays null until set, unlike a primitive long, which would start at 0.
     */
    private Long requestCount;

    private String accessKey;
    private String requestPeriod;

    /**
     * Static, so these parts are not part of the serialized form; the receiving JVM rebuilds them
     * when it initializes the class. Default deserialization assigns instance fields directly and
     * never runs the setters or the advice.
     */
    private static JoinPoint.StaticPart setLabelPart;
    private static JoinPoint.StaticPart setAccessKeyPart;
    private static JoinPoint.StaticPart setRequestPeriodPart;

    static {
        initJoinPoints();
    }

    /**
     * @param label the label to set
     */
    public void setLabel(String label) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLabelPart, this, this, label);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index 0 must hold the target, 1 the value and 2 the join point, because the closure
            // casts them in that order.
            Object[] state = new Object[] { this, label, joinPoint };
            // 69648: AspectJ closure flags for this around advice
            advice.sanitizeHtml(new ApiRequestMetricsDTO$SetLabelClosure(state).linkClosureAndJoinPoint(69648),
                    label);
        } catch (Throwable thrown) {
            // Never completes normally: rethrow throws the original Throwable, and this statement
            // only satisfies the compiler's flow check.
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
            advice.sanitizeHtml(new ApiRequestMetricsDTO$SetAccessKeyClosure(state).linkClosureAndJoinPoint(69648),
                    accessKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @param requestPeriod the requestPeriod to set
     */
    public void setRequestPeriod(String requestPeriod) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRequestPeriodPart, this, this, requestPeriod);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, requestPeriod, joinPoint };
            advice.sanitizeHtml(
                    new ApiRequestMetricsDTO$SetRequestPeriodClosure(state).linkClosureAndJoinPoint(69648),
                    requestPeriod);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Invoked only by the matching closure; the join point parameter is ignored here.
     */
    static final void setLabelBody(ApiRequestMetricsDTO target, String label, JoinPoint joinPoint) {
        target.label = label;
    }

    static final void setAccessKeyBody(ApiRequestMetricsDTO target, String accessKey, JoinPoint joinPoint) {
        target.accessKey = accessKey;
    }

    static final void setRequestPeriodBody(ApiRequestMetricsDTO target, String requestPeriod, JoinPoint joinPoint) {
        target.requestPeriod = requestPeriod;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ApiRequestMetricsDTO.java", ApiRequestMetricsDTO.class);
        // Each static part describes a method-execution join point for a public-style setter
        // signature with one String parameter and a void return.
        setLabelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLabel",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMetricsDTO", "java.lang.String", "label", "",
                "void"), 16);
        setAccessKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccessKey",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMetricsDTO", "java.lang.String", "accessKey",
                "", "void"), 32);
        setRequestPeriodPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRequestPeriod",
                "com.lorvoto.shared.modules.integration.apimetrics.ApiRequestMetricsDTO", "java.lang.String",
                "requestPeriod", "", "void"), 40);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException, lets checked exceptions escape
        // without a throws clause.
        throw (T) thrown;
    }
}
