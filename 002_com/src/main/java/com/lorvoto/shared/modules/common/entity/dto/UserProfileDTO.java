/*
 * Holds a user's login, token, password-date and profile values as a serializable bean. Non-String
 * setters assign their argument directly. Every String setter instead builds a join point for the
 * call, packs the instance, the value and that join point into a matching closure, and passes the
 * linked closure plus the raw value to SanitizeHtmlAdvice. The field itself is written later, when
 * the closure's run calls the static AroundBody method for that setter. The static join point
 * descriptors these setters need are built once by the static initializer, before any instance can
 * exist.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.AnchorType;
import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.entity.enums.MFAMethod;
import com.lorvoto.shared.modules.contacts.enums.ContactEntityStatus;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * No setter is synchronized and all state is in plain mutable fields, so an instance shared
 * between threads needs outside locking.
 */
public class UserProfileDTO implements Serializable {
    /**
     * Boxed, so it stays null until set, whereas the primitive int and boolean fields default to 0
     * and false.
     */
    private Long entityId;

    /**
     * Like every String field here, it is written by its AroundBody method below rather than in
     * its setter, so each String value is handed to SanitizeHtmlAdvice first.
     */
    private String loginId;
    /**
     * An unset id reads as 0, which cannot be told apart from an explicit 0.
     */
    private int securityQuestionId;
    private String answerText;
    /**
     * Date setters keep the caller's reference without copying, so changing that Date object later
     * also changes the value this DTO holds.
     */
    private Date passwordChangeDate;
    private Date passwordExpirationDate;
    private Date lastLoginDate;
    private Date lockoutDate;
    /**
     * Holds whatever count callers set; no code here increments, caps or resets it.
     */
    private int failedLoginCounter;
    private boolean active;
    private boolean anchorActive;
    private String domainName;
    private String tokenId;
    private Date tokenExpirationDate;
    private boolean acceptedTermsAndConditions;
    private EntityType entityType;
    private Long parentEntityId;
    private String refreshToken;
    private Date outlookPluginActiveDate;
    private boolean isUserLoginActive;
    private AnchorType parentAnchorType;
    private String entityName;
    private ContactEntityStatus userStatus;
    private ContactEntityStatus loginStatus;
    private String levelValue;
    private String mainOfficeName;
    private String emailAddress;
    private String ssoId;
    private String alternateName;
    private Date alternateUserEffectiveDate;
    private Date alternateUserEndDate;
    private Long anchorId;
    private String wamUserPermId;
    private String wamUserLoginId;
    private boolean isWAMEnabled;
    private MFAMethod mfaDefaultMethod;
    private String userGuid;
    private boolean isWAMSSO;
    private boolean suppressWelcomeKit;

    // Static join points describing each setter wrapped by the HTML sanitizing advice
    private static JoinPoint.StaticPart setLoginIdJoinPoint;
    /**
     * Static and non-final because initJoinPoints assigns them after declaration; being static,
     * they are never part of a serialized DTO.
     */
    private static JoinPoint.StaticPart setAnswerTextJoinPoint;
    private static JoinPoint.StaticPart setDomainNameJoinPoint;
    private static JoinPoint.StaticPart setTokenIdJoinPoint;
    private static JoinPoint.StaticPart setRefreshTokenJoinPoint;
    private static JoinPoint.StaticPart setEntityNameJoinPoint;
    private static JoinPoint.StaticPart setLevelValueJoinPoint;
    private static JoinPoint.StaticPart setMainOfficeNameJoinPoint;
    private static JoinPoint.StaticPart setEmailAddressJoinPoint;
    private static JoinPoint.StaticPart setSsoIdJoinPoint;
    private static JoinPoint.StaticPart setAlternateNameJoinPoint;
    private static JoinPoint.StaticPart setWamUserPermIdJoinPoint;
    private static JoinPoint.StaticPart setWamUserLoginIdJoinPoint;
    private static JoinPoint.StaticPart setUserGuidJoinPoint;

    // Closure flags passed to the AspectJ runtime when linking a closure to its join point
    private static final int CLOSURE_FLAGS = 69648;

    static {
        // Runs once at class initialization, so every join point field is filled before any
        // instance can call a wrapped setter.
        initJoinPoints();
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getLoginId() {
        return loginId;
    }

    /**
     * No field is assigned in this method itself; loginId is written by setLoginIdAroundBody, so
     * whether and when it changes depends on what the advice does with the closure.
     */
    public void setLoginId(String loginId) {
        try {
            // The join point records this as both the executing object and the target, and the new
            // value as the single argument, under the static setLoginId descriptor.
            JoinPoint joinPoint = Factory.makeJP(setLoginIdJoinPoint, this, this, loginId);
            // linkClosureAndJoinPoint turns the closure into the ProceedingJoinPoint the around
            // advice expects; the raw value is passed beside it as the advice's second argument.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetLoginIdClosure(new Object[] {this, loginId, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), loginId);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked ones included, reaches rethrow and leaves
            // unchanged; the throw keyword only tells the compiler the method ends here, since
            // rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    public int getSecurityQuestionId() {
        return securityQuestionId;
    }

    public void setSecurityQuestionId(int securityQuestionId) {
        this.securityQuestionId = securityQuestionId;
    }

    public String getAnswerText() {
        return answerText;
    }

    /**
     * Uses SetAnswerTextClosure, whose run calls setAnswerTextAroundBody with the answerText
     * captured in its state, so proceeding stores that captured value; if the advice returns
     * without proceeding, answerText keeps its previous value.
     */
    public void setAnswerText(String answerText) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAnswerTextJoinPoint, this, this, answerText);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAnswerTextClosure(new Object[] {this, answerText, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), answerText);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getPasswordChangeDate() {
        return passwordChangeDate;
    }

    public void setPasswordChangeDate(Date passwordChangeDate) {
        this.passwordChangeDate = passwordChangeDate;
    }

    public Date getPasswordExpirationDate() {
        return passwordExpirationDate;
    }

    public void setPasswordExpirationDate(Date passwordExpirationDate) {
        this.passwordExpirationDate = passwordExpirationDate;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Date lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public Date getLockoutDate() {
        return lockoutDate;
    }

    public void setLockoutDate(Date lockoutDate) {
        this.lockoutDate = lockoutDate;
    }

    public int getFailedLoginCounter() {
        return failedLoginCounter;
    }

    public void setFailedLoginCounter(int failedLoginCounter) {
        this.failedLoginCounter = failedLoginCounter;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAnchorActive() {
        return anchorActive;
    }

    public void setAnchorActive(boolean anchorActive) {
        this.anchorActive = anchorActive;
    }

    public String getDomainName() {
        return domainName;
    }

    /**
     * The state array order, instance then value then join point, must match the casts in
     * SetDomainNameClosure.run; swapping two slots makes run fail with a ClassCastException.
     */
    public void setDomainName(String domainName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setDomainNameJoinPoint, this, this, domainName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDomainNameClosure(new Object[] {this, domainName, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), domainName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getTokenId() {
        return tokenId;
    }

    /**
     * A null tokenId goes unchanged into the join point and the closure state, so if the advice
     * proceeds, SetTokenIdClosure stores null.
     */
    public void setTokenId(String tokenId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setTokenIdJoinPoint, this, this, tokenId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetTokenIdClosure(new Object[] {this, tokenId, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), tokenId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    public void setTokenExpirationDate(Date tokenExpirationDate) {
        this.tokenExpirationDate = tokenExpirationDate;
    }

    /**
     * Uses a has prefix, which JavaBeans introspection does not treat as a read method, so
     * bean-based tools see acceptedTermsAndConditions only through setAcceptedTermsAndConditions.
     */
    public boolean hasAcceptedTermsAndConditions() {
        return acceptedTermsAndConditions;
    }

    public void setAcceptedTermsAndConditions(boolean acceptedTermsAndConditions) {
        this.acceptedTermsAndConditions = acceptedTermsAndConditions;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public Long getParentEntityId() {
        return parentEntityId;
    }

    public void setParentEntityId(Long parentEntityId) {
        this.parentEntityId = parentEntityId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Wrapped like the other String setters; SetRefreshTokenClosure.run writes the token captured
     * at this call through setRefreshTokenAroundBody.
     */
    public void setRefreshToken(String refreshToken) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setRefreshTokenJoinPoint, this, this, refreshToken);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetRefreshTokenClosure(new Object[] {this, refreshToken, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), refreshToken);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getOutlookPluginActiveDate() {
        return outlookPluginActiveDate;
    }

    public void setOutlookPluginActiveDate(Date outlookPluginActiveDate) {
        this.outlookPluginActiveDate = outlookPluginActiveDate;
    }

    /**
     * The getter shares the field's name; together with setUserLoginActive, bean introspection
     * names this property userLoginActive.
     */
    public boolean isUserLoginActive() {
        return isUserLoginActive;
    }

    public void setUserLoginActive(boolean isUserLoginActive) {
        this.isUserLoginActive = isUserLoginActive;
    }

    public AnchorType getParentAnchorType() {
        return parentAnchorType;
    }

    public void setParentAnchorType(AnchorType parentAnchorType) {
        this.parentAnchorType = parentAnchorType;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Builds its closure state in the same instance, value, join point order as the other wrapped
     * setters.
     */
    public void setEntityName(String entityName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEntityNameJoinPoint, this, this, entityName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEntityNameClosure(new Object[] {this, entityName, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), entityName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getLevelValue() {
        return levelValue;
    }

    /**
     * Each call builds a new join point and closure, so repeated calls with the same value still
     * each reach the advice.
     */
    public void setLevelValue(String levelValue) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setLevelValueJoinPoint, this, this, levelValue);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetLevelValueClosure(new Object[] {this, levelValue, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), levelValue);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ContactEntityStatus getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(ContactEntityStatus userStatus) {
        this.userStatus = userStatus;
    }

    public ContactEntityStatus getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(ContactEntityStatus loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getMainOfficeName() {
        return mainOfficeName;
    }

    /**
     * The advice receives mainOfficeName twice: once inside the join point's arguments and once
     * directly as its second parameter.
     */
    public void setMainOfficeName(String mainOfficeName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setMainOfficeNameJoinPoint, this, this, mainOfficeName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetMainOfficeNameClosure(new Object[] {this, mainOfficeName, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), mainOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getSsoId() {
        return ssoId;
    }

    /**
     * An empty string is wrapped and passed to the advice like any other value; nothing here
     * treats it specially.
     */
    public void setEmailAddress(String emailAddress) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setEmailAddressJoinPoint, this, this, emailAddress);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetEmailAddressClosure(new Object[] {this, emailAddress, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), emailAddress);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * If the advice throws before proceeding, the closure never runs and ssoId keeps its previous
     * value.
     */
    public void setSsoId(String ssoId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSsoIdJoinPoint, this, this, ssoId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetSsoIdClosure(new Object[] {this, ssoId, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), ssoId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(String alternateName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setAlternateNameJoinPoint, this, this, alternateName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetAlternateNameClosure(new Object[] {this, alternateName, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), alternateName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getAlternateUserEffectiveDate() {
        return alternateUserEffectiveDate;
    }

    public Date getAlternateUserEndDate() {
        return alternateUserEndDate;
    }

    /**
     * No ordering between the effective and end dates is checked; either may be null or later than
     * the other.
     */
    public void setAlternateUserEffectiveDate(Date alternateUserEffectiveDate) {
        this.alternateUserEffectiveDate = alternateUserEffectiveDate;
    }

    public void setAlternateUserEndDate(Date alternateUserEndDate) {
        this.alternateUserEndDate = alternateUserEndDate;
    }

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public String getWamUserPermId() {
        return wamUserPermId;
    }

    public void setWamUserPermId(String wamUserPermId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWamUserPermIdJoinPoint, this, this, wamUserPermId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetWamUserPermIdClosure(new Object[] {this, wamUserPermId, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), wamUserPermId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getWamUserLoginId() {
        return wamUserLoginId;
    }

    /**
     * Wrapped independently of setWamUserPermId, each with its own join point and closure.
     */
    public void setWamUserLoginId(String wamUserLoginId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setWamUserLoginIdJoinPoint, this, this, wamUserLoginId);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetWamUserLoginIdClosure(new Object[] {this, wamUserLoginId, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), wamUserLoginId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses a get prefix on a boolean, so bean introspection pairs it with setIsWAMEnabled as a
     * property named isWAMEnabled.
     */
    public boolean getIsWAMEnabled() {
        return isWAMEnabled;
    }

    public void setIsWAMEnabled(boolean WAMEnabled) {
        isWAMEnabled = WAMEnabled;
    }

    public MFAMethod getMfaDefaultMethod() {
        return mfaDefaultMethod;
    }

    public void setMfaDefaultMethod(MFAMethod mfaDefaultMethod) {
        this.mfaDefaultMethod = mfaDefaultMethod;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setUserGuidJoinPoint, this, this, userGuid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetUserGuidClosure(new Object[] {this, userGuid, joinPoint})
                            .linkClosureAndJoinPoint(CLOSURE_FLAGS), userGuid);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Bean introspection keeps the name WAMSSO unchanged because its first two letters are
     * capitals, so mappers see the property WAMSSO, not wAMSSO or isWAMSSO.
     */
    public boolean isWAMSSO() {
        return isWAMSSO;
    }

    public void setWAMSSO(boolean WAMSSO) {
        isWAMSSO = WAMSSO;
    }

    public boolean isSuppressWelcomeKit() {
        return suppressWelcomeKit;
    }

    public void setSuppressWelcomeKit(boolean suppressWelcomeKit) {
        this.suppressWelcomeKit = suppressWelcomeKit;
    }

    // Actual field assignments, run by the closures once the advice proceeds

    static final void setLoginIdAroundBody(UserProfileDTO dto, String loginId, JoinPoint joinPoint) {
        // These AroundBody methods are static and package-private so the closures in this package
        // can call them with the target DTO as an explicit first argument; each does a bare
        // assignment.
        dto.loginId = loginId;
    }

    /**
     * Reached from SetAnswerTextClosure.run with state[0], state[1] and state[2]; it checks
     * nothing, so a null dto throws NullPointerException here.
     */
    static final void setAnswerTextAroundBody(UserProfileDTO dto, String answerText, JoinPoint joinPoint) {
        dto.answerText = answerText;
    }

    /**
     * Called by SetDomainNameClosure.run; the value assigned is the one captured when
     * setDomainName built the closure.
     */
    static final void setDomainNameAroundBody(UserProfileDTO dto, String domainName, JoinPoint joinPoint) {
        dto.domainName = domainName;
    }

    /**
     * Called by SetTokenIdClosure.run with the token id captured in the closure state, null
     * included.
     */
    static final void setTokenIdAroundBody(UserProfileDTO dto, String tokenId, JoinPoint joinPoint) {
        dto.tokenId = tokenId;
    }

    /**
     * Called by SetRefreshTokenClosure.run; the joinPoint argument comes from state[2] of that
     * closure.
     */
    static final void setRefreshTokenAroundBody(UserProfileDTO dto, String refreshToken, JoinPoint joinPoint) {
        dto.refreshToken = refreshToken;
    }

    static final void setEntityNameAroundBody(UserProfileDTO dto, String entityName, JoinPoint joinPoint) {
        dto.entityName = entityName;
    }

    /**
     * Called by SetLevelValueClosure.run; a later setLevelValue call that reaches here overwrites
     * whatever was stored before.
     */
    static final void setLevelValueAroundBody(UserProfileDTO dto, String levelValue, JoinPoint joinPoint) {
        dto.levelValue = levelValue;
    }

    /**
     * Called by SetMainOfficeNameClosure.run once the advice proceeds.
     */
    static final void setMainOfficeNameAroundBody(UserProfileDTO dto, String mainOfficeName, JoinPoint joinPoint) {
        dto.mainOfficeName = mainOfficeName;
    }

    static final void setEmailAddressAroundBody(UserProfileDTO dto, String emailAddress, JoinPoint joinPoint) {
        dto.emailAddress = emailAddress;
    }

    static final void setSsoIdAroundBody(UserProfileDTO dto, String ssoId, JoinPoint joinPoint) {
        dto.ssoId = ssoId;
    }

    static final void setAlternateNameAroundBody(UserProfileDTO dto, String alternateName, JoinPoint joinPoint) {
        dto.alternateName = alternateName;
    }

    static final void setWamUserPermIdAroundBody(UserProfileDTO dto, String wamUserPermId, JoinPoint joinPoint) {
        dto.wamUserPermId = wamUserPermId;
    }

    static final void setWamUserLoginIdAroundBody(UserProfileDTO dto, String wamUserLoginId, JoinPoint joinPoint) {
        dto.wamUserLoginId = wamUserLoginId;
    }

    static final void setUserGuidAroundBody(UserProfileDTO dto, String userGuid, JoinPoint joinPoint) {
        dto.userGuid = userGuid;
    }

    /**
     * Creates one Factory for this class and, from it, a method-execution static part per wrapped
     * setter, each described by its name, the declaring class, one String parameter with its name,
     * and a void return. Each result goes to its own field, so the order of assignments here does
     * not matter; a new wrapped setter needs a field and an entry here, or makeJP would receive
     * null.
     */
    private static void initJoinPoints() {
        // The file name and class given here are what every static part built from this factory
        // reports as its source.
        Factory factory = new Factory("UserProfileDTO.java", UserProfileDTO.class);
        setLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLoginId", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "loginId", "", "void"), 75);
        setAnswerTextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnswerText", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "answerText", "", "void"), 91);
        setAlternateNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAlternateName",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "alternateName", "",
                "void"), 291);
        setWamUserPermIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserPermId",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "wamUserPermId", "",
                "void"), 323);
        setWamUserLoginIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserLoginId",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "wamUserLoginId", "",
                "void"), 331);
        setUserGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setUserGuid", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "userGuid", "", "void"), 355);
        setDomainNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDomainName", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "domainName", "", "void"), 155);
        setTokenIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTokenId", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "tokenId", "", "void"), 163);
        setRefreshTokenJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRefreshToken",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "refreshToken", "",
                "void"), 203);
        setEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "entityName", "", "void"), 235);
        setLevelValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLevelValue", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "levelValue", "", "void"), 243);
        setMainOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMainOfficeName",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "mainOfficeName", "",
                "void"), 267);
        setEmailAddressJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEmailAddress",
                "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO", "java.lang.String", "emailAddress", "",
                "void"), 279);
        // The last of fourteen assignments, one per StaticPart field, so all are set when this
        // method returns.
        setSsoIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSsoId", "com.lorvoto.shared.modules.common.entity.dto.UserProfileDTO",
                "java.lang.String", "ssoId", "", "void"), 283);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so it never fails at run time and
        // the original throwable propagates as is. At each call site T is inferred as
        // RuntimeException, which lets checked exceptions escape setters that declare none; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

}
