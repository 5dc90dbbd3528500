/*
 * Holds one user's identity, QuickSight identifiers, license and client type, and status flags,
 * and sends all five String setters through SanitizeHtmlAdvice. Each routed setter builds a join
 * point from a static part prepared once in the static initializer. It bundles the instance, the
 * value and the join point into a state array, then gives the advice a closure over that array
 * along with the raw value. The closure's run calls the matching static body method, which does
 * the actual field write, so a field changes only if the advice runs the closure. The entity id,
 * the enums and the booleans use plain Lombok accessors.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lombok generates accessors only where the class declares none, so the String setters below keep
 * their advice path while every other field is assigned directly.
 */
@Getter
@Setter
public class QuicksightClientUserDetailsDTO {
    private Long entityId;
    private String fullName;
    private String emailAddress;
    private String loginId;
    private QuickSightUserLicenseType licenseType;
    /**
     * For primitive boolean fields named with an is prefix, Lombok drops the prefix, giving
     * isActive() and setActive(); isAdmin and isLicenseDisabled follow the same rule.
     */
    private boolean isActive;
    private boolean useQuicksightNameSpace;
    private String quicksightUserId;

    private String quicksightExternalUserId;
    private QuickSightClientType quicksightClientType;
    private boolean isAdmin;
    private boolean isLicenseDisabled;
    /**
     * These are static join point parts, one per routed setter, each describing that setter's
     * execution to the advice.
     */
    private static JoinPoint.StaticPart fullNameSetter;
    private static JoinPoint.StaticPart emailAddressSetter;
    private static JoinPoint.StaticPart loginIdSetter;
    private static JoinPoint.StaticPart quicksightUserIdSetter;
    private static JoinPoint.StaticPart quicksightExternalUserIdSetter;

    static {
        // This runs once at class initialization, before any setter can execute, so every static
        // part handed to makeJP is already set.
        initJoinPoints();
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setFullName(String fullName) {
        try {
            JoinPoint point = Factory.makeJP(fullNameSetter, this, this, fullName);
            // Index order is a contract with the closures: the instance at 0, the value at 1 and
            // the join point at 2.
            Object[] state = new Object[] { this, fullName, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetFullNameClosure(state).linkClosureAndJoinPoint(69648), fullName);
        } catch (Throwable thrown) {
            // Whatever the advice or the closure throws, checked or not, propagates as is, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint point = Factory.makeJP(emailAddressSetter, this, this, emailAddress);
            Object[] state = new Object[] { this, emailAddress, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEmailAddressClosure(state).linkClosureAndJoinPoint(69648), emailAddress);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setLoginId(String loginId) {
        // If the advice never calls run on the closure, loginId keeps its previous value; the same
        // holds for each routed setter.
        try {
            JoinPoint point = Factory.makeJP(loginIdSetter, this, this, loginId);
            Object[] state = new Object[] { this, loginId, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetLoginIdClosure(state).linkClosureAndJoinPoint(69648), loginId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setQuicksightUserId(String quicksightUserId) {
        try {
            JoinPoint point = Factory.makeJP(quicksightUserIdSetter, this, this, quicksightUserId);
            Object[] state = new Object[] { this, quicksightUserId, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetQuicksightUserIdClosure(state).linkClosureAndJoinPoint(69648), quicksightUserId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The value is passed through the HTML sanitizing advice before it is stored.
    public void setQuicksightExternalUserId(String quicksightExternalUserId) {
        try {
            JoinPoint point = Factory.makeJP(quicksightExternalUserIdSetter, this, this, quicksightExternalUserId);
            Object[] state = new Object[] { this, quicksightExternalUserId, point };
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetQuicksightExternalUserIdClosure(state).linkClosureAndJoinPoint(69648),
                    quicksightExternalUserId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The join point parameter is not read; the body methods only assign the captured value, with
     * no checks, so null is stored as given.
     */
    static final void setFullNameBody(QuicksightClientUserDetailsDTO dto, String fullName, JoinPoint point) {
        dto.fullName = fullName;
    }

    static final void setEmailAddressBody(QuicksightClientUserDetailsDTO dto, String emailAddress, JoinPoint point) {
        dto.emailAddress = emailAddress;
    }

    static final void setLoginIdBody(QuicksightClientUserDetailsDTO dto, String loginId, JoinPoint point) {
        dto.loginId = loginId;
    }

    static final void setQuicksightUserIdBody(QuicksightClientUserDetailsDTO dto, String quicksightUserId,
            JoinPoint point) {
        dto.quicksightUserId = quicksightUserId;
    }

    static final void setQuicksightExternalUserIdBody(QuicksightClientUserDetailsDTO dto,
            String quicksightExternalUserId, JoinPoint point) {
        dto.quicksightExternalUserId = quicksightExternalUserId;
    }

    /**
     * Builds one method-execution static part per routed setter, each naming the setter, its
     * declaring class, its single String parameter and its void return, to match what the setters
     * pass to makeJP.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("QuicksightClientUserDetailsDTO.java", QuicksightClientUserDetailsDTO.class);
        fullNameSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullName",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientUserDetailsDTO", "java.lang.String", "fullName",
                "", "void"), 30);
        emailAddressSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientUserDetailsDTO", "java.lang.String",
                "emailAddress", "", "void"), 38);
        loginIdSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientUserDetailsDTO", "java.lang.String", "loginId",
                "", "void"), 46);
        quicksightUserIdSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuicksightUserId",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientUserDetailsDTO", "java.lang.String",
                "quicksightUserId", "", "void"), 74);
        quicksightExternalUserIdSetter = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuicksightExternalUserId",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightClientUserDetailsDTO", "java.lang.String",
                "quicksightExternalUserId", "", "void"), 80);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape, while the RuntimeException return
        // type lets callers write throw sneakyThrow(x) as the last statement of a catch block.
        throw (T) thrown;
    }
}
