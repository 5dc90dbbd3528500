/*
 * Holds one user's ids, anchor type, email, tenant name, GUID, first and last names and account
 * flags as a serializable bean whose null fields Jackson omits. Primitive and enum setters assign
 * directly. The five String setters route each value through SanitizeHtmlAdvice instead: each
 * builds a JoinPoint from a static part prepared once in the static initializer, packs target,
 * value and join point into a state array, and hands the advice a closure over that array. The
 * closure's run calls the matching static Body method, and that is the only path by which these
 * setters write their field.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * JSON friendly POJO that represents a CounselLink user.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CounselLinkUserDetailsDTO implements Serializable {

    private long entityId;
    private long anchorId;
    private AnchorType anchorType;
    private String emailAddress;
    private String tenantName;
    private String userGuid;
    private boolean active;
    private boolean phase2Enabled;
    private boolean aiExtractionEnabled;
    private boolean acceptedTermsAndConditions;
    private boolean userAdminAtCorpLevel;
    private String firstName;
    private String lastName;
    /**
     * Shared descriptors for the five sanitized setters, one per setter; assigned once by
     * initJoinPoints and read by every call to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setEmailAddressJoinPoint;
    private static JoinPoint.StaticPart setTenantNameJoinPoint;
    private static JoinPoint.StaticPart setUserGuidJoinPoint;
    private static JoinPoint.StaticPart setFirstNameJoinPoint;
    private static JoinPoint.StaticPart setLastNameJoinPoint;

    static {
        // Class initialization runs this before any instance exists, so each setter finds its
        // static part already assigned when it calls makeJP.
        initJoinPoints();
    }

    /**
     * Leaves both ids at 0, every flag false and every reference field null; under NON_NULL those
     * null fields, anchorType included, are left out of Jackson output, while ids and flags always
     * appear.
     */
    public CounselLinkUserDetailsDTO() {
    }
    /**
     * Writes emailAddress and userGuid straight to their fields, so these two values skip the
     * sanitizing setters; tenantName, firstName, lastName and anchorType stay null, and
     * phase2Enabled and aiExtractionEnabled stay false until set.
     */
    public CounselLinkUserDetailsDTO(long entityId, long anchorId, String emailAddress, String userGuid, boolean active, boolean acceptedTermsAndConditions, boolean userAdminAtCorpLevel) {
        this.entityId = entityId;
        this.anchorId = anchorId;
        this.emailAddress = emailAddress;
        this.userGuid = userGuid;
        this.active = active;
        this.acceptedTermsAndConditions = acceptedTermsAndConditions;
        this.userAdminAtCorpLevel = userAdminAtCorpLevel;
    }
    public long getEntityId() {
        return entityId;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    // Assignment runs inside the HTML sanitizing around advice.
    public void setEmailAddress(String emailAddress) {
        try {
            // The runtime join point pairs the static part with this as both executing object and
            // target, and the raw value as its one argument.
            JoinPoint joinPoint = Factory.makeJP(setEmailAddressJoinPoint, this, this, emailAddress);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: the closure casts index 0 to the target, 1 to the String and 2 to the
            // JoinPoint, and SetEmailAddressClosure tests index 0 against this class first, so the
            // write lands in setEmailAddressBody.
            Object[] state = new Object[] { this, emailAddress, joinPoint };
            // 69648 are the AspectJ closure flags
            advice.sanitizeHtml(((AroundClosure) new SetEmailAddressClosure(state)).linkClosureAndJoinPoint(69648), emailAddress);
        } catch (Throwable throwable) {
            // rethrow never returns, so the outer throw only gives the method a terminating
            // statement; whatever the advice or closure throws, checked exceptions included,
            // leaves the setter as the same object with no wrapping.
            throw rethrow(throwable);
        }
    }

    public String getTenantName() {
        return tenantName;
    }

    /**
     * Same path as setEmailAddress; SetTenantNameClosure casts its target to this class without
     * any type check.
     */
    public void setTenantName(String tenantName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTenantNameJoinPoint, this, this, tenantName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, tenantName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetTenantNameClosure(state)).linkClosureAndJoinPoint(69648), tenantName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getUserGuid() {
        return userGuid;
    }

    /**
     * Same path; SetUserGuidClosure tests for this class before falling back to UserProfileDTO.
     */
    public void setUserGuid(String userGuid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setUserGuidJoinPoint, this, this, userGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, userGuid, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetUserGuidClosure(state)).linkClosureAndJoinPoint(69648), userGuid);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPhase2Enabled() {
        return phase2Enabled;
    }

    public void setPhase2Enabled(boolean phase2Enabled) {
        this.phase2Enabled = phase2Enabled;
    }

    public boolean isAiExtractionEnabled() {
        return aiExtractionEnabled;
    }

    public void setAiExtractionEnabled(boolean aiExtractionEnabled) {
        this.aiExtractionEnabled = aiExtractionEnabled;
    }

    public boolean isAcceptedTermsAndConditions() {
        return acceptedTermsAndConditions;
    }

    public void setAcceptedTermsAndConditions(boolean acceptedTermsAndConditions) {
        this.acceptedTermsAndConditions = acceptedTermsAndConditions;
    }

    public boolean isUserAdminAtCorpLevel() {
        return userAdminAtCorpLevel;
    }

    public void setUserAdminAtCorpLevel(boolean userAdminAtCorpLevel) {
        this.userAdminAtCorpLevel = userAdminAtCorpLevel;
    }

    public AnchorType getAnchorType() {
        return anchorType;
    }

    public void setAnchorType(AnchorType anchorType) {
        this.anchorType = anchorType;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Same path; SetFirstNameClosure matches this class on its first check, ahead of its
     * LookupOrCreateWamUserRequest and PersonDTO branches.
     */
    public void setFirstName(String firstName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setFirstNameJoinPoint, this, this, firstName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, firstName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetFirstNameClosure(state)).linkClosureAndJoinPoint(69648), firstName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * Same path and the same branch order as setFirstName, through SetLastNameClosure.
     */
    public void setLastName(String lastName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLastNameJoinPoint, this, this, lastName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lastName, joinPoint };
            advice.sanitizeHtml(((AroundClosure) new SetLastNameClosure(state)).linkClosureAndJoinPoint(69648), lastName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The actual field write for the sanitized email path, reached only through
     * SetEmailAddressClosure.run; the join point parameter is not read. It is package-private
     * static so the closures in this package can call it.
     */
    static final void setEmailAddressBody(CounselLinkUserDetailsDTO dto, String emailAddress, JoinPoint joinPoint) {
        dto.emailAddress = emailAddress;
    }

    static final void setTenantNameBody(CounselLinkUserDetailsDTO dto, String tenantName, JoinPoint joinPoint) {
        dto.tenantName = tenantName;
    }

    static final void setUserGuidBody(CounselLinkUserDetailsDTO dto, String userGuid, JoinPoint joinPoint) {
        dto.userGuid = userGuid;
    }

    static final void setFirstNameBody(CounselLinkUserDetailsDTO dto, String firstName, JoinPoint joinPoint) {
        dto.firstName = firstName;
    }

    static final void setLastNameBody(CounselLinkUserDetailsDTO dto, String lastName, JoinPoint joinPoint) {
        dto.lastName = lastName;
    }

    private static void initJoinPoints() {
        // The file name and class given here are recorded in every static part this factory makes.
        Factory factory = new Factory("CounselLinkUserDetailsDTO.java", CounselLinkUserDetailsDTO.class);
        // Describes the execution of setEmailAddress as a void method with one String parameter
        // named emailAddress and no declared exceptions. The names and types are plain string
        // literals, so renaming a setter or parameter does not update them.
        setEmailAddressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.modules.common.entity.dto.CounselLinkUserDetailsDTO", "java.lang.String",
                "emailAddress", "", "void"), 58);
        setTenantNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTenantName",
                "com.lorvoto.shared.modules.common.entity.dto.CounselLinkUserDetailsDTO", "java.lang.String", "tenantName",
                "", "void"), 66);
        setUserGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGuid",
                "com.lorvoto.shared.modules.common.entity.dto.CounselLinkUserDetailsDTO", "java.lang.String", "userGuid",
                "", "void"), 74);
        setFirstNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFirstName",
                "com.lorvoto.shared.modules.common.entity.dto.CounselLinkUserDetailsDTO", "java.lang.String", "firstName",
                "", "void"), 130);
        setLastNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLastName",
                "com.lorvoto.shared.modules.common.entity.dto.CounselLinkUserDetailsDTO", "java.lang.String", "lastName",
                "", "void"), 138);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unwrapped; at each throw rethrow(...) call site T is inferred as RuntimeException, which
        // lets checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
