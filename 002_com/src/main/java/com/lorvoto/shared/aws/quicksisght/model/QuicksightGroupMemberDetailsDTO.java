/*
 * Carries one QuickSight group member's group, name, contact, login, licence type, flags and
 * client type. Five string fields have hand-written setters: group name, full name, email, login
 * id and QuickSight user id. Each of these hands its value to the HTML sanitizing advice through a
 * closure, and the field is written only when that closure runs the matching static body. The
 * other fields keep Lombok's plain setters and getters. The static parts each setter needs are
 * filled in the class initializer, which completes before any instance exists.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class QuicksightGroupMemberDetailsDTO {
    /**
     * groupId, entityId, licenseType and quicksightClientType have no sanitizing setter, so
     * Lombok's generated setters store them directly.
     */
    private Integer groupId;
    private String groupName;
    private Long entityId;
    private String fullName;
    private String emailAddress;
    private String loginId;
    private QuickSightUserLicenseType licenseType;
    /**
     * Lombok names this boolean's accessors isActive() and setActive(), dropping the is prefix;
     * useQuicksightNameSpace gets isUseQuicksightNameSpace() and setUseQuicksightNameSpace().
     */
    private boolean isActive;
    private boolean useQuicksightNameSpace;
    private QuickSightClientType quicksightClientType;
    private String quicksightUserId;
    /**
     * Static parts in setter order: 0 group name, 1 full name, 2 email, 3 login id, 4 QuickSight
     * user id; all are filled by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    static {
        // Runs during class initialization, before any instance can call a setter, so every static
        // part is in place for makeJP.
        ajc$preClinit();
    }

    // The string setters pass their value through the HTML sanitizing advice before it is stored
    public void setGroupName(String groupName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, groupName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // State slots 0, 1 and 2 hold target, value and join point, the order in which the
            // closure's run casts them back.
            Object[] state = new Object[] { this, groupName, joinPoint };
            // Closure 1 calls setGroupName_aroundBody0; each later setter pairs closure 3, 5, 7 or
            // 9 with body 2, 4, 6 or 8 in the same way.
            advice.sanitizeHtml(new QuicksightGroupMemberDetailsDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    groupName);
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    public void setFullName(String fullName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, fullName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fullName, joinPoint };
            // If the advice never runs the closure, fullName keeps its previous value.
            advice.sanitizeHtml(new QuicksightGroupMemberDetailsDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    fullName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, emailAddress);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, emailAddress, joinPoint };
            advice.sanitizeHtml(new QuicksightGroupMemberDetailsDTO$AjcClosure5(state).linkClosureAndJoinPoint(69648),
                    emailAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setLoginId(String loginId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, loginId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, loginId, joinPoint };
            advice.sanitizeHtml(new QuicksightGroupMemberDetailsDTO$AjcClosure7(state).linkClosureAndJoinPoint(69648),
                    loginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setQuicksightUserId(String quicksightUserId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, quicksightUserId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, quicksightUserId, joinPoint };
            // quicksightUserId uses static part 4 and closure 9; keep these indexes paired when
            // adding a setter.
            advice.sanitizeHtml(new QuicksightGroupMemberDetailsDTO$AjcClosure9(state).linkClosureAndJoinPoint(69648),
                    quicksightUserId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Bodies invoked by the around closures once the advice proceeds
    static final void setGroupName_aroundBody0(QuicksightGroupMemberDetailsDTO target, String groupName,
            JoinPoint joinPoint) {
        // Writes the value exactly as the closure supplies it from its captured state, with no
        // trimming or null check here.
        target.groupName = groupName;
    }

    static final void setFullName_aroundBody2(QuicksightGroupMemberDetailsDTO target, String fullName,
            JoinPoint joinPoint) {
        target.fullName = fullName;
    }

    static final void setEmailAddress_aroundBody4(QuicksightGroupMemberDetailsDTO target, String emailAddress,
            JoinPoint joinPoint) {
        target.emailAddress = emailAddress;
    }

    static final void setLoginId_aroundBody6(QuicksightGroupMemberDetailsDTO target, String loginId,
            JoinPoint joinPoint) {
        target.loginId = loginId;
    }

    static final void setQuicksightUserId_aroundBody8(QuicksightGroupMemberDetailsDTO target, String quicksightUserId,
            JoinPoint joinPoint) {
        target.quicksightUserId = quicksightUserId;
    }

    private static void ajc$preClinit() {
        // Each static part describes a method-execution of one String-taking setter, matched to
        // the tjp field whose index that setter uses.
        Factory factory = new Factory("QuicksightGroupMemberDetailsDTO.java", QuicksightGroupMemberDetailsDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupName",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupMemberDetailsDTO", "java.lang.String",
                "groupName", "", "void"), 28);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFullName",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupMemberDetailsDTO", "java.lang.String", "fullName",
                "", "void"), 44);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupMemberDetailsDTO", "java.lang.String",
                "emailAddress", "", "void"), 52);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupMemberDetailsDTO", "java.lang.String", "loginId",
                "", "void"), 60);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQuicksightUserId",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupMemberDetailsDTO", "java.lang.String",
                "quicksightUserId", "", "void"), 100);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as a runtime exception at the call site, so
        // checked throwables pass without a throws clause.
        throw (T) thrown;
    }
}
