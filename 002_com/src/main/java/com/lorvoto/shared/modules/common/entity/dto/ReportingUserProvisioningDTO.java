/*
 * Serializable bean for provisioning a reporting user: login id, password, entity id and name,
 * client id, a reporting level code string, a ReportingLevel access level and an insight access
 * flag. The four String setters route each value through SanitizeHtmlAdvice.sanitizeHtml, together
 * with a closure whose run assigns the field through a static Body method. The Long, enum and
 * boolean setters assign directly. The static initializer builds the four join point descriptions
 * those setters read, so it must complete before any of them is called.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.common.entity.enums.ReportingLevel;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class ReportingUserProvisioningDTO implements Serializable {
    private String loginId;
    private String password;
    private Long entityId;
    private String entityName;
    private Long clientId;
    private String reportingLevelCode;
    /**
     * Kept apart from reportingLevelCode: no code here converts one into the other, so setting one
     * leaves the other unchanged.
     */
    private ReportingLevel userAccessLevel;
    /**
     * Being a primitive, this flag reads false on a new instance until setInsightAccess(true) is
     * called.
     */
    private boolean insightAccess;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    /**
     * tjp_0 to tjp_3 describe setLoginId, setPassword, setEntityName and setReportingLevelCode in
     * that order. Each setter's makeJP call must use its matching part.
     */
    private static JoinPoint.StaticPart ajc$tjp_3;

    static {
        // Runs once at class initialization, so every static part is set before the first setter
        // passes it to Factory.makeJP.
        ajc$preClinit();
    }

    public String getLoginId() {
        return loginId;
    }

    // String setters run through the HTML sanitizing around advice before the field is assigned
    public void setLoginId(String loginId) {
        try {
            String value = loginId;
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match the closure's casts: state[0] to the DTO, state[1] to
            // String and state[2] to JoinPoint. Any other order makes run fail with a
            // ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            ReportingUserProvisioningDTO$AjcClosure1 closure;
            // On this path the field changes only if the advice invokes the linked closure, which
            // calls setLoginIdBody with the captured DTO and value.
            advice.sanitizeHtml(((AroundClosure) (closure = new ReportingUserProvisioningDTO$AjcClosure1(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables from the advice or the closure leave the setter
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        try {
            String value = password;
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            ReportingUserProvisioningDTO$AjcClosure3 closure;
            // The password takes the same HTML-sanitizing path as the other strings. getPassword
            // returns whatever setPasswordBody stored.
            advice.sanitizeHtml(((AroundClosure) (closure = new ReportingUserProvisioningDTO$AjcClosure3(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        try {
            String value = entityName;
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            ReportingUserProvisioningDTO$AjcClosure5 closure;
            // Same steps as setLoginId, using tjp_2 and a closure that ends in setEntityNameBody.
            advice.sanitizeHtml(((AroundClosure) (closure = new ReportingUserProvisioningDTO$AjcClosure5(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getReportingLevelCode() {
        return reportingLevelCode;
    }

    public void setReportingLevelCode(String reportingLevelCode) {
        try {
            String value = reportingLevelCode;
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            ReportingUserProvisioningDTO$AjcClosure7 closure;
            // Same steps, using tjp_3 and a closure that ends in setReportingLevelCodeBody.
            advice.sanitizeHtml(((AroundClosure) (closure = new ReportingUserProvisioningDTO$AjcClosure7(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ReportingLevel getUserAccessLevel() {
        return userAccessLevel;
    }

    public void setUserAccessLevel(ReportingLevel userAccessLevel) {
        this.userAccessLevel = userAccessLevel;
    }

    public boolean isInsightAccess() {
        return insightAccess;
    }

    public void setInsightAccess(boolean insightAccess) {
        this.insightAccess = insightAccess;
    }

    /**
     * These package-private bodies are the only shown code that assigns the four String fields.
     * The JoinPoint argument is not read, and a null value is stored as null.
     */
    static final void setLoginIdBody(ReportingUserProvisioningDTO dto, String loginId, JoinPoint point) {
        dto.loginId = loginId;
    }

    static final void setPasswordBody(ReportingUserProvisioningDTO dto, String password, JoinPoint point) {
        dto.password = password;
    }

    static final void setEntityNameBody(ReportingUserProvisioningDTO dto, String entityName,
            JoinPoint point) {
        dto.entityName = entityName;
    }

    static final void setReportingLevelCodeBody(ReportingUserProvisioningDTO dto,
            String reportingLevelCode, JoinPoint point) {
        dto.reportingLevelCode = reportingLevelCode;
    }

    // Builds the static join point descriptions for the advised setters
    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name. Each makeSJP call records a
        // method-execution join point with the setter's name, declaring type, single String
        // parameter and void return type.
        Factory factory = new Factory("ReportingUserProvisioningDTO.java", ReportingUserProvisioningDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId",
                "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "java.lang.String", "loginId",
                "", "void"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPassword",
                "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "java.lang.String",
                "password", "", "void"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName",
                "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "java.lang.String",
                "entityName", "", "void"), 46);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReportingLevelCode",
                "com.lorvoto.shared.modules.common.entity.dto.ReportingUserProvisioningDTO", "java.lang.String",
                "reportingLevelCode", "", "void"), 62);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed. The
        // unchecked cast lets the original throwable propagate unchanged. The return type exists
        // only so callers can write throw before the call.
        throw (T) thrown;
    }
}
