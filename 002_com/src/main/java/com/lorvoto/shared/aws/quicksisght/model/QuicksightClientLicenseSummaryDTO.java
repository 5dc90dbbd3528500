/*
 * Holds per-client license counts, thresholds and identifying fields, and sends the client name
 * and namespace setters through SanitizeHtmlAdvice. Each of those two setters builds a join point
 * from a static part prepared in the static initializer. It packs the instance, the value and the
 * join point into a state array, then passes the advice a closure over that array together with
 * the raw value. The field is written only when the closure's run reaches the matching body
 * method.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lombok skips setters the class already declares, so only the other fields are assigned directly;
 * the boxed Integer, Long and Boolean fields may hold null.
 */
@Getter
@Setter
public class QuicksightClientLicenseSummaryDTO implements Serializable {
    private String clientName;
    private Boolean integratedConsoleConfigValue;
    private Long clientId;
    private Integer readerLicenseCount;
    private Integer authorLicenseCount;
    private Integer authorProLicenseCount;
    private Integer analyticsOnlyLicenseCount;
    private Integer readerLicenseThreshold;
    private Integer authorLicenseThreshold;
    private Integer authorProLicenseThreshold;
    private String namespace;
    private static JoinPoint.StaticPart clientNameSetter;
    private static JoinPoint.StaticPart namespaceSetter;

    static {
        // Class initialization finishes this before any setter can run, so makeJP always receives
        // a prepared static part.
        initJoinPoints();
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setClientName(String clientName) {
        try {
            JoinPoint point = Factory.makeJP(clientNameSetter, this, this, clientName);
            // The closures depend on this order: the instance at index 0, the value at 1 and the
            // join point at 2.
            Object[] state = new Object[] { this, clientName, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetClientNameClosure(state).linkClosureAndJoinPoint(69648), clientName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setNamespace(String namespace) {
        try {
            JoinPoint point = Factory.makeJP(namespaceSetter, this, this, namespace);
            Object[] state = new Object[] { this, namespace, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetNamespaceClosure(state).linkClosureAndJoinPoint(69648), namespace);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The join point argument is not read, and the value is stored with no checks, null included.
     */
    static final void setClientNameBody(QuicksightClientLicenseSummaryDTO dto, String clientName, JoinPoint point) {
        dto.clientName = clientName;
    }

    static final void setNamespaceBody(QuicksightClientLicenseSummaryDTO dto, String namespace, JoinPoint point) {
        dto.namespace = namespace;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("QuicksightClientLicenseSummaryDTO.java", QuicksightClientLicenseSummaryDTO.class);
        clientNameSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setClientName",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientLicenseSummaryDTO", "java.lang.String",
                "clientName", "", "void"), 23);
        namespaceSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setNamespace",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientLicenseSummaryDTO", "java.lang.String",
                "namespace", "", "void"), 63);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without wrapping, and the
        // RuntimeException return type lets callers write throw sneakyThrow(x) to end a catch
        // block.
        throw (T) thrown;
    }
}
