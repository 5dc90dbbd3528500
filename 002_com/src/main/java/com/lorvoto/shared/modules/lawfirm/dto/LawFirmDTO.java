/*
 * Carries law-firm profile data as a mutable bean of private fields with getters and setters.
 * Setters for non-String fields assign directly. Every String setter does more: it builds a join
 * point from a static part prepared at class load, and packs the DTO, the incoming value and that
 * join point into a state array. It then hands a closure over that array, plus the raw value, to
 * SanitizeHtmlAdvice.sanitizeHtml. When the advice runs the closure, the closure calls the
 * matching static body method, which finally assigns the field. Any throwable on that path leaves
 * through rethrow unchanged.
 */
package com.lorvoto.shared.modules.lawfirm.dto;

import com.garvonia.lp.currency.ExamenCurrency;
import com.lorvoto.shared.enums.SystemStatus;
import com.lorvoto.shared.modules.billingguidelines.enums.BillingGuidelinesLawFirmAcceptanceStatus;
import com.lorvoto.shared.modules.lawfirm.enums.LawFirmGroupType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO for Law Firm information
 *
 */
public class LawFirmDTO {

    /**
     * Boxed types let every numeric and flag field hold null for unset. Getters return null until
     * a setter runs; websiteUrl is the one field with a non-null starting value.
     */
    private Long entityId;
    private String entityGuid;
    private String name;
    /**
     * statusId and statusIdEnum are separate fields with independent setters. Setting one never
     * updates the other, so code that reads both must set both.
     */
    private String statusId;
    private SystemStatus statusIdEnum;
    private Date statusDate;
    private String taxPayerId;
    /**
     * yearEstablished and numberOfYears are independent, and neither setter derives one from the
     * other. A DTO can hold, for example, 1990 and 5 at the same time.
     */
    private Integer yearEstablished;
    private Integer numberOfYears;
    /**
     * Starts as an empty string rather than null, so getWebsiteUrl returns a non-null value until
     * a setter stores null.
     */
    private String websiteUrl = "";
    private Integer attorneyCount;
    private String historyDescription;
    private String resume;
    /**
     * The group type and lawFirmGroupDescription are set separately, with nothing here keeping
     * them consistent. The same holds for the category code and description and for the currency
     * and its description.
     */
    private LawFirmGroupType lawFirmGroupType;
    private String lawFirmGroupDescription;
    private String entityTypeCategoryCode;
    private String entityTypeCategoryDescription;
    private String requestedClientName;
    private Long entityEventId;
    private Long officeId;
    private ExamenCurrency preferredCurrency;
    private String preferredCurrencyDesc;
    /**
     * The Boolean flags have three values: null, true or false. Unboxing a null getter result into
     * a primitive boolean throws NullPointerException.
     */
    private Boolean markedFavorite;
    private Boolean receiveMessageEmailNotifications;
    private Boolean volumeDiscountsEnabled;
    private String volumeDiscountCreateByConfig;
    private String emailScheduleSetting;
    private Boolean showMalpracticeInsurance;
    private BillingGuidelinesLawFirmAcceptanceStatus billingGuidelinesAcceptanceStatus;
    private Boolean diversitySurveyShared;
    private Integer diversitySurveyForYear;

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityGuid() {
        return entityGuid;
    }

    /**
     * Like every String setter in this class, this returns only after the advice returns. The
     * field changes only if the advice invokes the closure's run.
     */
    public void setEntityGuid(String entityGuid) {
        // The assignment runs inside SanitizeHtmlAdvice through a closure
        try {
            // Builds the runtime join point from the static part made in initJoinPoints. This
            // object serves as both the executing object and the target, and the raw value is the
            // single argument.
            JoinPoint point = Factory.makeJP(setEntityGuidPoint, this, this, entityGuid);
            // Looks up the aspect through its static aspectOf accessor rather than constructing
            // one per call.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order this, value, join point is fixed, because SetEntityGuidClosure.run casts
            // slots 0, 1 and 2 to LawFirmDTO, String and JoinPoint. Reordering them fails with
            // ClassCastException when run executes.
            Object[] state = new Object[] { this, entityGuid, point };
            // The closure is linked to a join point the advice can proceed on. The value also goes
            // in as the second argument, so the advice can inspect it without unpacking the join
            // point.
            advice.sanitizeHtml(new SetEntityGuidClosure(state).linkClosureAndJoinPoint(69648), entityGuid);
        } catch (Throwable thrown) {
            // rethrow never returns normally, so its RuntimeException result is never used. The
            // leading throw lets the catch block end abruptly under Java's reachability rules.
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Same path as setEntityGuid, using setNamePoint and SetNameClosure.
     */
    public void setName(String name) {
        try {
            JoinPoint point = Factory.makeJP(setNamePoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, name, point };
            // A null name travels the same path. Casting null to String in the closure succeeds,
            // so the body stores null if the advice proceeds.
            advice.sanitizeHtml(new SetNameClosure(state).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Goes through the advice like the other text fields but leaves statusIdEnum untouched.
     */
    public void setStatusId(String statusId) {
        try {
            JoinPoint point = Factory.makeJP(setStatusIdPoint, this, this, statusId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, statusId, point };
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), statusId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public SystemStatus getStatusIdEnum() {
        return statusIdEnum;
    }

    /**
     * Stores the enum directly, without the advice and without changing statusId.
     */
    public void setStatusIdEnum(SystemStatus statusIdEnum) {
        this.statusIdEnum = statusIdEnum;
    }

    public Date getStatusDate() {
        return statusDate;
    }

    /**
     * Keeps the caller's Date reference itself. Later changes the caller makes to that Date show
     * through getStatusDate, which returns the same reference.
     */
    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public String getTaxPayerId() {
        return taxPayerId;
    }

    /**
     * The identifier reaches sanitizeHtml unchanged. No format check happens in this class.
     */
    public void setTaxPayerId(String taxPayerId) {
        try {
            JoinPoint point = Factory.makeJP(setTaxPayerIdPoint, this, this, taxPayerId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, taxPayerId, point };
            advice.sanitizeHtml(new SetTaxPayerIdClosure(state).linkClosureAndJoinPoint(69648), taxPayerId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getYearEstablished() {
        return yearEstablished;
    }

    /**
     * Stores any Integer, including null, zero or negative values. No range check is made.
     */
    public void setYearEstablished(Integer yearEstablished) {
        this.yearEstablished = yearEstablished;
    }

    public Integer getNumberOfYears() {
        return numberOfYears;
    }

    public void setNumberOfYears(Integer numberOfYears) {
        this.numberOfYears = numberOfYears;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * A null argument replaces the empty-string default if the advice proceeds, so getWebsiteUrl
     * can return null after this call.
     */
    public void setWebsiteUrl(String websiteUrl) {
        try {
            JoinPoint point = Factory.makeJP(setWebsiteUrlPoint, this, this, websiteUrl);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, websiteUrl, point };
            advice.sanitizeHtml(new SetWebsiteUrlClosure(state).linkClosureAndJoinPoint(69648), websiteUrl);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getAttorneyCount() {
        return attorneyCount;
    }

    /**
     * Zero, negative and null counts are all stored as given.
     */
    public void setAttorneyCount(Integer attorneyCount) {
        this.attorneyCount = attorneyCount;
    }

    public String getHistoryDescription() {
        return historyDescription;
    }

    /**
     * The full free text is passed to sanitizeHtml as the second argument, however long it is.
     */
    public void setHistoryDescription(String historyDescription) {
        try {
            JoinPoint point = Factory.makeJP(setHistoryDescriptionPoint, this, this, historyDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, historyDescription, point };
            advice.sanitizeHtml(new SetHistoryDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    historyDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getResume() {
        return resume;
    }

    /**
     * Follows the same state-array and closure path as the other String setters, using
     * setResumePoint.
     */
    public void setResume(String resume) {
        try {
            JoinPoint point = Factory.makeJP(setResumePoint, this, this, resume);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, resume, point };
            advice.sanitizeHtml(new SetResumeClosure(state).linkClosureAndJoinPoint(69648), resume);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LawFirmGroupType getLawFirmGroupType() {
        return lawFirmGroupType;
    }

    /**
     * Direct assignment; lawFirmGroupDescription is left as it was.
     */
    public void setLawFirmGroupType(LawFirmGroupType lawFirmGroupType) {
        this.lawFirmGroupType = lawFirmGroupType;
    }

    public String getLawFirmGroupDescription() {
        return lawFirmGroupDescription;
    }

    /**
     * The description goes through the advice while the matching group type does not, so the two
     * may disagree.
     */
    public void setLawFirmGroupDescription(String lawFirmGroupDescription) {
        try {
            JoinPoint point = Factory.makeJP(setLawFirmGroupDescriptionPoint, this, this, lawFirmGroupDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, lawFirmGroupDescription, point };
            advice.sanitizeHtml(new SetLawFirmGroupDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    lawFirmGroupDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEntityTypeCategoryCode() {
        return entityTypeCategoryCode;
    }

    /**
     * The code travels through the advice even though it is a code rather than display text, since
     * the routing covers every String setter.
     */
    public void setEntityTypeCategoryCode(String entityTypeCategoryCode) {
        try {
            JoinPoint point = Factory.makeJP(setEntityTypeCategoryCodePoint, this, this, entityTypeCategoryCode);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityTypeCategoryCode, point };
            advice.sanitizeHtml(new SetEntityTypeCategoryCodeClosure(state).linkClosureAndJoinPoint(69648),
                    entityTypeCategoryCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEntityTypeCategoryDescription() {
        return entityTypeCategoryDescription;
    }

    /**
     * The join point construction is wrapped over two lines but takes the same three values as the
     * other setters.
     */
    public void setEntityTypeCategoryDescription(String entityTypeCategoryDescription) {
        try {
            JoinPoint point = Factory.makeJP(setEntityTypeCategoryDescriptionPoint, this, this,
                    entityTypeCategoryDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, entityTypeCategoryDescription, point };
            advice.sanitizeHtml(new SetEntityTypeCategoryDescriptionClosure(state).linkClosureAndJoinPoint(69648),
                    entityTypeCategoryDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getRequestedClientName() {
        return requestedClientName;
    }

    /**
     * Passes through SetRequestedClientNameClosure; the state array order must stay this, value,
     * join point.
     */
    public void setRequestedClientName(String requestedClientName) {
        try {
            JoinPoint point = Factory.makeJP(setRequestedClientNamePoint, this, this, requestedClientName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, requestedClientName, point };
            advice.sanitizeHtml(new SetRequestedClientNameClosure(state).linkClosureAndJoinPoint(69648),
                    requestedClientName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getEntityEventId() {
        return entityEventId;
    }

    /**
     * Identifier fields of type Long bypass the advice entirely.
     */
    public void setEntityEventId(Long entityEventId) {
        this.entityEventId = entityEventId;
    }

    public Long getOfficeId() {
        return officeId;
    }

    public void setOfficeId(Long officeId) {
        this.officeId = officeId;
    }

    public ExamenCurrency getPreferredCurrency() {
        return preferredCurrency;
    }

    /**
     * Stores the currency object directly; preferredCurrencyDesc is not derived from it.
     */
    public void setPreferredCurrency(ExamenCurrency preferredCurrency) {
        this.preferredCurrency = preferredCurrency;
    }

    public String getPreferredCurrencyDesc() {
        return preferredCurrencyDesc;
    }

    /**
     * The description is sanitized separately from preferredCurrency, which is stored directly.
     */
    public void setPreferredCurrencyDesc(String preferredCurrencyDesc) {
        try {
            JoinPoint point = Factory.makeJP(setPreferredCurrencyDescPoint, this, this, preferredCurrencyDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, preferredCurrencyDesc, point };
            advice.sanitizeHtml(new SetPreferredCurrencyDescClosure(state).linkClosureAndJoinPoint(69648),
                    preferredCurrencyDesc);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean getMarkedFavorite() {
        return markedFavorite;
    }

    /**
     * Boolean setters accept null, which later getters return as null rather than false.
     */
    public void setMarkedFavorite(Boolean markedFavorite) {
        this.markedFavorite = markedFavorite;
    }

    public Boolean getReceiveMessageEmailNotifications() {
        return receiveMessageEmailNotifications;
    }

    public void setReceiveMessageEmailNotifications(Boolean receiveMessageEmailNotifications) {
        this.receiveMessageEmailNotifications = receiveMessageEmailNotifications;
    }

    public Boolean getVolumeDiscountsEnabled() {
        return volumeDiscountsEnabled;
    }

    public void setVolumeDiscountsEnabled(Boolean volumeDiscountsEnabled) {
        this.volumeDiscountsEnabled = volumeDiscountsEnabled;
    }

    public String getVolumeDiscountCreateByConfig() {
        return volumeDiscountCreateByConfig;
    }

    /**
     * Although it sits beside the Boolean volumeDiscountsEnabled, this String setting goes through
     * the advice and the flag does not.
     */
    public void setVolumeDiscountCreateByConfig(String volumeDiscountCreateByConfig) {
        try {
            JoinPoint point = Factory.makeJP(setVolumeDiscountCreateByConfigPoint, this, this,
                    volumeDiscountCreateByConfig);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, volumeDiscountCreateByConfig, point };
            advice.sanitizeHtml(new SetVolumeDiscountCreateByConfigClosure(state).linkClosureAndJoinPoint(69648),
                    volumeDiscountCreateByConfig);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getEmailScheduleSetting() {
        return emailScheduleSetting;
    }

    /**
     * Follows the same advice path as the other String setters, using
     * setEmailScheduleSettingPoint.
     */
    public void setEmailScheduleSetting(String emailScheduleSetting) {
        try {
            JoinPoint point = Factory.makeJP(setEmailScheduleSettingPoint, this, this, emailScheduleSetting);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, emailScheduleSetting, point };
            advice.sanitizeHtml(new SetEmailScheduleSettingClosure(state).linkClosureAndJoinPoint(69648),
                    emailScheduleSetting);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Boolean getShowMalpracticeInsurance() {
        return showMalpracticeInsurance;
    }

    public void setShowMalpracticeInsurance(Boolean showMalpracticeInsurance) {
        this.showMalpracticeInsurance = showMalpracticeInsurance;
    }

    public BillingGuidelinesLawFirmAcceptanceStatus getBillingGuidelinesAcceptanceStatus() {
        return billingGuidelinesAcceptanceStatus;
    }

    /**
     * Enum status is stored directly with no advice call.
     */
    public void setBillingGuidelinesAcceptanceStatus(BillingGuidelinesLawFirmAcceptanceStatus billingGuidelinesAcceptanceStatus) {
        this.billingGuidelinesAcceptanceStatus = billingGuidelinesAcceptanceStatus;
    }

    public Boolean getDiversitySurveyShared() {
        return diversitySurveyShared;
    }

    public void setDiversitySurveyShared(Boolean diversitySurveyShared) {
        this.diversitySurveyShared = diversitySurveyShared;
    }

    public Integer getDiversitySurveyForYear() {
        return diversitySurveyForYear;
    }

    /**
     * A null year is stored as given; no check ties it to diversitySurveyShared.
     */
    public void setDiversitySurveyForYear(Integer diversitySurveyForYear) {
        this.diversitySurveyForYear = diversitySurveyForYear;
    }



    /**
     * There are fourteen static parts, one per String setter, each filled once in initJoinPoints
     * and shared by all instances. Adding a String setter that takes the same path needs a new
     * field here and an assignment there.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart setEntityGuidPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setNamePoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setStatusIdPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setTaxPayerIdPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setWebsiteUrlPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setHistoryDescriptionPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setResumePoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setLawFirmGroupDescriptionPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setEntityTypeCategoryCodePoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setEntityTypeCategoryDescriptionPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setRequestedClientNamePoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setPreferredCurrencyDescPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setVolumeDiscountCreateByConfigPoint;

    private static org.aspectj.lang.JoinPoint.StaticPart setEmailScheduleSettingPoint;

    static {
        // Class initialization runs this before any instance exists. The static parts are
        // therefore set before any setter can run, even though they are declared after the
        // setters.
        initJoinPoints();
    }

    // Plain setter bodies, invoked by the advice through the closures below
    static final void setEntityGuidBody(LawFirmDTO lawfirmdto, String string, org.aspectj.lang.JoinPoint joinpoint) {
        // Assigns directly without going through SanitizeHtmlAdvice, and the joinpoint parameter
        // is not read. Being package-private, this can be called from elsewhere in the package.
        lawfirmdto.entityGuid = string;
    }

    static final void setNameBody(LawFirmDTO lawfirmdto, String string, org.aspectj.lang.JoinPoint joinpoint) {
        // Reached only through SetNameClosure.run in this class; it stores exactly the captured
        // string.
        lawfirmdto.name = string;
    }

    static final void setStatusIdBody(LawFirmDTO lawfirmdto, String string, org.aspectj.lang.JoinPoint joinpoint) {
        // Changes statusId only, never statusIdEnum.
        lawfirmdto.statusId = string;
    }

    static final void setTaxPayerIdBody(LawFirmDTO lawfirmdto, String string, org.aspectj.lang.JoinPoint joinpoint) {
        lawfirmdto.taxPayerId = string;
    }

    static final void setWebsiteUrlBody(LawFirmDTO lawfirmdto, String string, org.aspectj.lang.JoinPoint joinpoint) {
        // Can overwrite the empty-string default with null when the captured value was null.
        lawfirmdto.websiteUrl = string;
    }

    static final void setHistoryDescriptionBody(LawFirmDTO lawfirmdto, String historyDescription, org.aspectj.lang.JoinPoint joinpoint) {
        // Like every body method, assigns its second parameter and ignores the third.
        lawfirmdto.historyDescription = historyDescription;
    }

    static final void setResumeBody(LawFirmDTO lawfirmdto, String resume, org.aspectj.lang.JoinPoint joinpoint) {
        lawfirmdto.resume = resume;
    }

    static final void setLawFirmGroupDescriptionBody(LawFirmDTO lawfirmdto, String lawFirmGroupDescription, org.aspectj.lang.JoinPoint joinpoint) {
        // Stores the description without touching lawFirmGroupType.
        lawfirmdto.lawFirmGroupDescription = lawFirmGroupDescription;
    }

    static final void setEntityTypeCategoryCodeBody(LawFirmDTO lawfirmdto, String entityTypeCategoryCode, org.aspectj.lang.JoinPoint joinpoint) {
        lawfirmdto.entityTypeCategoryCode = entityTypeCategoryCode;
    }

    static final void setEntityTypeCategoryDescriptionBody(LawFirmDTO lawfirmdto, String entityTypeCategoryDescription, org.aspectj.lang.JoinPoint joinpoint) {
        lawfirmdto.entityTypeCategoryDescription = entityTypeCategoryDescription;
    }

    static final void setRequestedClientNameBody(LawFirmDTO lawfirmdto, String requestedClientName, org.aspectj.lang.JoinPoint joinpoint) {
        // Receives the value the setter captured, not any value the advice might pass to run.
        lawfirmdto.requestedClientName = requestedClientName;
    }

    static final void setPreferredCurrencyDescBody(LawFirmDTO lawfirmdto, String preferredCurrencyDesc, org.aspectj.lang.JoinPoint joinpoint) {
        lawfirmdto.preferredCurrencyDesc = preferredCurrencyDesc;
    }

    static final void setVolumeDiscountCreateByConfigBody(LawFirmDTO lawfirmdto, String volumeDiscountCreateByConfig, org.aspectj.lang.JoinPoint joinpoint) {
        // Writes only the String setting; volumeDiscountsEnabled is unaffected.
        lawfirmdto.volumeDiscountCreateByConfig = volumeDiscountCreateByConfig;
    }

    static final void setEmailScheduleSettingBody(LawFirmDTO lawfirmdto, String emailScheduleSetting, org.aspectj.lang.JoinPoint joinpoint) {
        // Last body method; each of the fourteen closures calls exactly one of these.
        lawfirmdto.emailScheduleSetting = emailScheduleSetting;
    }

    private static void initJoinPoints() {
        // One Factory, keyed to this source name and class, builds all fourteen static parts.
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LawFirmDTO.java", LawFirmDTO.class);
        // Each method-execution signature lists modifiers, name, declaring type, parameter type,
        // parameter name, exceptions and return type. These must match the setter the static part
        // is used in, since the advice sees the setter through it.
        setEntityGuidPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntityGuid", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "entityGuid", "", "void"), 56);

        setNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "name", "", "void"), 64);

        // Assignments run in a different order from the field declarations. That is harmless,
        // because each targets its own field and all finish before any setter runs.
        setRequestedClientNamePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRequestedClientName", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "requestedClientName", "", "void"), 184);

        setPreferredCurrencyDescPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPreferredCurrencyDesc", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "preferredCurrencyDesc", "", "void"), 216);

        setVolumeDiscountCreateByConfigPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVolumeDiscountCreateByConfig", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "volumeDiscountCreateByConfig", "", "void"), 248);

        setEmailScheduleSettingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEmailScheduleSetting", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "emailScheduleSetting", "", "void"), 256);

        // A misspelled method name here would not stop the setter from working, but the join point
        // would describe a different method to the advice.
        setStatusIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "statusId", "", "void"), 72);

        setTaxPayerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTaxPayerId", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "taxPayerId", "", "void"), 96);

        setWebsiteUrlPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWebsiteUrl", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "websiteUrl", "", "void"), 120);

        setHistoryDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHistoryDescription", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "historyDescription", "", "void"), 136);

        setResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setResume", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "resume", "", "void"), 144);

        setLawFirmGroupDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLawFirmGroupDescription", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "lawFirmGroupDescription", "", "void"), 160);

        setEntityTypeCategoryCodePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntityTypeCategoryCode", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "entityTypeCategoryCode", "", "void"), 168);

        setEntityTypeCategoryDescriptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntityTypeCategoryDescription", "com.lorvoto.shared.modules.lawfirm.dto.LawFirmDTO", "java.lang.String", "entityTypeCategoryDescription", "", "void"), 176);
    }

    // Rethrows a checked throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged,
        // checked or not. At the call sites T is inferred as RuntimeException, so the setters need
        // no throws clause.
        throw (T) thrown;
    }

    /**
     * Adapts the captured state to AroundClosure; the advice calls run to let the assignment
     * happen.
     */
    public static class SetEntityGuidClosure extends AroundClosure {
        public SetEntityGuidClosure(Object[] state) {
            super(state);
        }

        /**
         * args is not read; the value stored is state[1], the one captured when setEntityGuid was
         * called. Null is returned because the setter is void.
         */
        public Object run(Object[] args) {
            // super.state is the same array the setter built, so the casts below depend on its
            // order.
            Object[] state = super.state;
            setEntityGuidBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Same shape as SetEntityGuidClosure, delegating to setNameBody.
     */
    public static class SetNameClosure extends AroundClosure {
        public SetNameClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setNameBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setStatusIdBody; statusIdEnum stays as it was.
     */
    public static class SetStatusIdClosure extends AroundClosure {
        public SetStatusIdClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setStatusIdBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Unpacks the captured state for setTaxPayerIdBody.
     */
    public static class SetTaxPayerIdClosure extends AroundClosure {
        public SetTaxPayerIdClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setTaxPayerIdBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * A null in slot 1 reaches setWebsiteUrlBody and replaces the default.
     */
    public static class SetWebsiteUrlClosure extends AroundClosure {
        public SetWebsiteUrlClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setWebsiteUrlBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setHistoryDescriptionBody with the captured text.
     */
    public static class SetHistoryDescriptionClosure extends AroundClosure {
        public SetHistoryDescriptionClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setHistoryDescriptionBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setResumeBody; args is ignored as in the other closures.
     */
    public static class SetResumeClosure extends AroundClosure {
        public SetResumeClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setResumeBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setLawFirmGroupDescriptionBody.
     */
    public static class SetLawFirmGroupDescriptionClosure extends AroundClosure {
        public SetLawFirmGroupDescriptionClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setLawFirmGroupDescriptionBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setEntityTypeCategoryCodeBody.
     */
    public static class SetEntityTypeCategoryCodeClosure extends AroundClosure {
        public SetEntityTypeCategoryCodeClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setEntityTypeCategoryCodeBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setEntityTypeCategoryDescriptionBody.
     */
    public static class SetEntityTypeCategoryDescriptionClosure extends AroundClosure {
        public SetEntityTypeCategoryDescriptionClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setEntityTypeCategoryDescriptionBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setRequestedClientNameBody.
     */
    public static class SetRequestedClientNameClosure extends AroundClosure {
        public SetRequestedClientNameClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setRequestedClientNameBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setPreferredCurrencyDescBody.
     */
    public static class SetPreferredCurrencyDescClosure extends AroundClosure {
        public SetPreferredCurrencyDescClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setPreferredCurrencyDescBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Delegates to setVolumeDiscountCreateByConfigBody.
     */
    public static class SetVolumeDiscountCreateByConfigClosure extends AroundClosure {
        public SetVolumeDiscountCreateByConfigClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            setVolumeDiscountCreateByConfigBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }

    /**
     * Last closure; it follows the same slot order as every other closure here.
     */
    public static class SetEmailScheduleSettingClosure extends AroundClosure {
        public SetEmailScheduleSettingClosure(Object[] state) {
            super(state);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            // If slot 0 were not this DTO, the cast would throw ClassCastException before any
            // field changed.
            setEmailScheduleSettingBody((LawFirmDTO) state[0], (String) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
