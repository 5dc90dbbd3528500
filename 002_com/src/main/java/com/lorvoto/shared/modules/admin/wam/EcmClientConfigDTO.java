/*
 * Holds one client's configuration as a serializable bean. Ids and flags are plain assignments,
 * but every string setter sends its value through SanitizeHtmlAdvice before storing it. Each such
 * setter builds a join point from a static part prepared once in the static initializer. It packs
 * the instance, the value and the join point into a state array, wraps that in the matching
 * closure class, and hands the linked closure and the value to sanitizeHtml. Within a setter, the
 * field changes only when that closure's run calls the static Body method that does the
 * assignment. isWamSSOClientOC derives a flag from federationId and is kept out of JSON.
 */
package com.lorvoto.shared.modules.admin.wam;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * Null fields are left out of JSON output; the two boolean fields are primitives, so they are
 * always written, as false when never set.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class EcmClientConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Flags passed to the closure when it is linked to its join point. */
    private static final int CLOSURE_FLAGS = 69648;

    /**
     * Ids are wrapper Longs, so an unset id stays null and, under the class-level inclusion rule,
     * is omitted from JSON rather than written as zero.
     */
    private Long clientId;

    private Long clientWamRelationshipId;

    private String orgCustomerName;

    private String orgCustomerPGUID;

    private String placeOfBusinessPGUID;

    private String customerAuthorizationId;

    private String federationId;

    private String federationDisplayId;

    private String wamSSOSignOutRedirectUrl;

    private boolean wamUserMigrationEnabled;

    private boolean primaryWamOC;

    private String anchorOrgCustomerPGUID;

    /**
     * One static part per sanitized setter. Being static, they are not part of the serialized
     * state, and initJoinPoints fills each of them once, during class initialization.
     */
    private static JoinPoint.StaticPart setWamSSOSignOutRedirectUrlPoint;

    private static JoinPoint.StaticPart setOrgCustomerNamePoint;

    private static JoinPoint.StaticPart setOrgCustomerPGUIDPoint;

    private static JoinPoint.StaticPart setPlaceOfBusinessPGUIDPoint;

    private static JoinPoint.StaticPart setCustomerAuthorizationiIdPoint;

    private static JoinPoint.StaticPart setFederationIdPoint;

    private static JoinPoint.StaticPart setFederationDisplayIdPoint;

    private static JoinPoint.StaticPart setAnchorOrgCustomerPGUIDPoint;

    static {
        // Must complete before any setter runs, because Factory.makeJP receives these static
        // parts; class initialization finishes this call before any instance can exist.
        initJoinPoints();
    }

    public String getWamSSOSignOutRedirectUrl() {
        return wamSSOSignOutRedirectUrl;
    }

    /**
     * Example flow for setWamSSOSignOutRedirectUrl("x"): a join point for this call is made, the
     * state array {this, "x", joinPoint} is wrapped in the redirect-URL closure, and sanitizeHtml
     * receives the linked closure plus "x". The field holds the closure's stored value only once
     * the advice proceeds through that closure.
     */
    public void setWamSSOSignOutRedirectUrl(String wamSSOSignOutRedirectUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWamSSOSignOutRedirectUrlPoint, this, this, wamSSOSignOutRedirectUrl);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Element order must stay {target, value, join point}: the closure's run casts
            // state[0], state[1] and state[2] to exactly these types, and reordering them fails
            // with a ClassCastException.
            Object[] state = new Object[] { this, wamSSOSignOutRedirectUrl, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetWamSSOSignOutRedirectUrlClosure(state);
            // Any exception raised by the advice or by the closure's assignment reaches the catch
            // below.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), wamSSOSignOutRedirectUrl);
        } catch (Throwable thrown) {
            // Writing throw in front of rethrow ends the catch block in a throw; the caught
            // throwable, checked or not, leaves this setter unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getOrgCustomerName() {
        return orgCustomerName;
    }

    /**
     * Same sequence as the redirect URL setter, with its own static part and closure class; each
     * closure class calls a different Body method, so pairing the wrong closure would write the
     * wrong field.
     */
    public void setOrgCustomerName(String orgCustomerName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOrgCustomerNamePoint, this, this, orgCustomerName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, orgCustomerName, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetOrgCustomerNameClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), orgCustomerName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    public String getOrgCustomerPGUID() {
        return orgCustomerPGUID;
    }

    public void setOrgCustomerPGUID(String orgCustomerPGUID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setOrgCustomerPGUIDPoint, this, this, orgCustomerPGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, orgCustomerPGUID, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetOrgCustomerPGUIDClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), orgCustomerPGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getPlaceOfBusinessPGUID() {
        return placeOfBusinessPGUID;
    }

    public void setPlaceOfBusinessPGUID(String placeOfBusinessPGUID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setPlaceOfBusinessPGUIDPoint, this, this, placeOfBusinessPGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, placeOfBusinessPGUID, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetPlaceOfBusinessPGUIDClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), placeOfBusinessPGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCustomerAuthorizationId() {
        return customerAuthorizationId;
    }

    /**
     * Delegates to setCustomerAuthorizationiId, so both names take the same sanitizing path and
     * share one static part, which names setCustomerAuthorizationiId as the executing method.
     */
    public void setCustomerAuthorizationId(String customerAuthorizationId) {
        setCustomerAuthorizationiId(customerAuthorizationId);
    }

    public void setCustomerAuthorizationiId(String customerAuthorizationId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setCustomerAuthorizationiIdPoint, this, this, customerAuthorizationId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, customerAuthorizationId, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetCustomerAuthorizationiIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), customerAuthorizationId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFederationId() {
        return federationId;
    }

    public void setFederationId(String federationId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFederationIdPoint, this, this, federationId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, federationId, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetFederationIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), federationId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFederationDisplayId() {
        return federationDisplayId;
    }

    public void setFederationDisplayId(String federationDisplayId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFederationDisplayIdPoint, this, this, federationDisplayId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, federationDisplayId, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetFederationDisplayIdClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), federationDisplayId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Ids and the two boolean flags are assigned directly, with no advice involved.
     */
    public Long getClientId() { return clientId; }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getClientWamRelationshipId() { return clientWamRelationshipId; }

    public void setClientWamRelationshipId(Long clientWamRelationshipId) { this.clientWamRelationshipId = clientWamRelationshipId; }

    public boolean getWamUserMigrationEnabled() {
        return wamUserMigrationEnabled;
    }

    public void setWamUserMigrationEnabled(boolean wamUserMigrationEnabled) {
        this.wamUserMigrationEnabled = wamUserMigrationEnabled;
    }

    public boolean isPrimaryWamOC() {
        return primaryWamOC;
    }

    public void setPrimaryWamOC(boolean primaryWamOC) {
        this.primaryWamOC = primaryWamOC;
    }

    public String getAnchorOrgCustomerPGUID() {
        return anchorOrgCustomerPGUID;
    }

    public void setAnchorOrgCustomerPGUID(String anchorOrgCustomerPGUID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAnchorOrgCustomerPGUIDPoint, this, this, anchorOrgCustomerPGUID);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, anchorOrgCustomerPGUID, joinPoint };
            AroundClosure closure = new EcmClientConfigDTOSetAnchorOrgCustomerPGUIDClosure(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(CLOSURE_FLAGS), anchorOrgCustomerPGUID);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    
    /**
     * Without JsonIgnore this is-prefixed getter would be written to JSON as a derived property;
     * its value is computed on each call and never stored.
     */
    @JsonIgnore
    public boolean isWamSSOClientOC() {
        // Blank counts as absent: null, "" and "  " give false, while "fed-1" gives true.
        return StringUtils.isNotBlank(this.getFederationId());
    }

    /**
     * Body methods perform the bare assignment and are reached from the closures' run. They are
     * package-private and static so the separate closure classes in this package can call them
     * with the target passed as an explicit argument. The join point parameter is not read.
     */
    static final void setWamSSOSignOutRedirectUrlBody(EcmClientConfigDTO dto, String wamSSOSignOutRedirectUrl,
            JoinPoint joinPoint) {
        dto.wamSSOSignOutRedirectUrl = wamSSOSignOutRedirectUrl;
    }

    static final void setOrgCustomerNameBody(EcmClientConfigDTO dto, String orgCustomerName, JoinPoint joinPoint) {
        dto.orgCustomerName = orgCustomerName;
    }

    static final void setOrgCustomerPGUIDBody(EcmClientConfigDTO dto, String orgCustomerPGUID, JoinPoint joinPoint) {
        dto.orgCustomerPGUID = orgCustomerPGUID;
    }

    static final void setPlaceOfBusinessPGUIDBody(EcmClientConfigDTO dto, String placeOfBusinessPGUID,
            JoinPoint joinPoint) {
        dto.placeOfBusinessPGUID = placeOfBusinessPGUID;
    }

    static final void setCustomerAuthorizationiIdBody(EcmClientConfigDTO dto, String customerAuthorizationId,
            JoinPoint joinPoint) {
        dto.customerAuthorizationId = customerAuthorizationId;
    }

    static final void setFederationIdBody(EcmClientConfigDTO dto, String federationId, JoinPoint joinPoint) {
        dto.federationId = federationId;
    }

    static final void setFederationDisplayIdBody(EcmClientConfigDTO dto, String federationDisplayId,
            JoinPoint joinPoint) {
        dto.federationDisplayId = federationDisplayId;
    }

    static final void setAnchorOrgCustomerPGUIDBody(EcmClientConfigDTO dto, String anchorOrgCustomerPGUID,
            JoinPoint joinPoint) {
        dto.anchorOrgCustomerPGUID = anchorOrgCustomerPGUID;
    }

    /**
     * Builds one method-execution static part per sanitized setter from a Factory tied to this
     * class. The method name, declaring type, parameter type and parameter name given here
     * describe the join point the advice receives, so renaming a setter or its parameter means
     * editing these strings too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("EcmClientConfigDTO.java", EcmClientConfigDTO.class);
        setWamSSOSignOutRedirectUrlPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamSSOSignOutRedirectUrl",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "wamSSOSignOutRedirectUrl",
                "", "void"), 30);
        setOrgCustomerNamePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgCustomerName", "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO",
                "java.lang.String", "orgCustomerName", "", "void"), 38);
        setOrgCustomerPGUIDPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOrgCustomerPGUID",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "orgCustomerPGUID", "",
                "void"), 46);
        setPlaceOfBusinessPGUIDPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPlaceOfBusinessPGUID",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "placeOfBusinessPGUID", "",
                "void"), 54);
        setCustomerAuthorizationiIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCustomerAuthorizationiId",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "customerAuthorizationId",
                "", "void"), 62);
        setFederationIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFederationId", "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO",
                "java.lang.String", "federationId", "", "void"), 70);
        setFederationDisplayIdPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFederationDisplayId",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "federationDisplayId", "",
                "void"), 78);
        setAnchorOrgCustomerPGUIDPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnchorOrgCustomerPGUID",
                "com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO", "java.lang.String", "anchorOrgCustomerPGUID",
                "", "void"), 118);
    }

    /** Rethrows any throwable unchecked, without wrapping it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked Throwable escape without a throws clause, because T is
        // inferred as an unchecked type at each call site; the declared RuntimeException return
        // value is never actually produced.
        throw (T) thrown;
    }
}
