/*
 * Carries the details of one fee offer as a mutable bean: ids, descriptions, timekeeper, amounts,
 * dates, currency codes and rates. Every String-typed setter builds a join point, places this
 * object, the incoming value and that join point in a three-slot state array, and hands a closure
 * over that array to SanitizeHtmlAdvice. The field is written only when the closure's run reaches
 * the matching static Body method. Setters of all other types assign their field directly.
 * isLegacyOffer compares sourceCurrencyCode with currencyCode on its first call, caches the answer
 * and then overwrites currencyCode, so both currency setters should be called before it.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.lorvoto.shared.modules.fees.enums.FeeType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Java serialization writes every instance field except the transient legacyOffer; the static join
 * point parts are shared by all instances and are built once by the static block.
 */
public class GenericFeeOfferDetailsDTO implements Serializable {
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    private Long ofsGroupId;
    private Long fsnId;
    private FeeType feeType;
    private String fsnDescription;
    private Integer fsnSequence;
    private String additionalDescription;
    private Money feeAmount;
    private Long fsoId1;
    private Long fsoId2;
    private Long ruleId;
    private Long timekeeperId;
    private String timekeeperName;
    private String timekeeperStatusId;
    private String currencyCode;
    private Map<String, String> formattedFeeAmount;
    private Date effectiveDate;
    private Long feeOfferIdOfLastApprovedRate;
    private String currencyCodeOfLastApprovedRate;
    private BigDecimal contingencyPercentage;
    private String feeOfferReason;
    private Date statusDate;
    private Date endDate;
    private String sourceCurrencyCode;
    private BigDecimal exchangeRate;
    private String statusId;
    private String feeStructureDescription;
    // The answer of isLegacyOffer's first call; transient, so JSON and Java serialization leave it out.
    private transient Boolean legacyOffer;

    // Join point descriptions of the setters that are routed through the HTML sanitizing advice.
    private static JoinPoint.StaticPart setFeeStructureDescriptionPart;
    /**
     * Each part stays null until initJoinPoints runs, and the matching setter passes it to
     * Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart setLawFirmOfficeNamePart;
    private static JoinPoint.StaticPart setFsnDescriptionPart;
    private static JoinPoint.StaticPart setAdditionalDescriptionPart;
    private static JoinPoint.StaticPart setTimekeeperStatusIdPart;
    private static JoinPoint.StaticPart setCurrencyCodePart;
    private static JoinPoint.StaticPart setCurrencyCodeOfLastApprovedRatePart;
    private static JoinPoint.StaticPart setFeeOfferReasonPart;
    private static JoinPoint.StaticPart setSourceCurrencyCodePart;
    private static JoinPoint.StaticPart setStatusIdPart;
    private static JoinPoint.StaticPart setTimekeeperNamePart;

    static {
        // Runs once at class initialization, before any instance can call a setter, so no setter
        // hands a null part to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * All fields start null; legacyOffer being null is what makes the first isLegacyOffer call
     * compute its answer.
     */
    public GenericFeeOfferDetailsDTO() {
    }

    public String getFeeStructureDescription() {
        return this.feeStructureDescription;
    }

    /**
     * Does not assign the field itself: it packs this object, the incoming value and a join point
     * into slots 0, 1 and 2 of a state array, the order in which the closure's run casts them
     * back, and passes a closure over that array to the advice. If the advice never calls run,
     * feeStructureDescription keeps its previous value.
     */
    public void setFeeStructureDescription(String feeStructureDescription) {
        try {
            String value = feeStructureDescription;
            // The join point names this object as both the executing object and the target, with
            // the incoming value as its one argument.
            JoinPoint point = Factory.makeJP(setFeeStructureDescriptionPart, this, this, value);
            // aspectOf is asked for the advice on every call; the setter keeps no reference to it.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // The advice sanitizes the value and then proceeds into the closure, which stores it.
            advice.sanitizeHtml(new SetFeeStructureDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never completes; it only lets the compiler see
            // that the setter ends here. Any throwable from building the join point, from aspectOf
            // or from the advice reaches the caller unchanged, checked ones included, although the
            // setter declares none.
            throw rethrow(thrown);
        }
    }

    public Long getLawFirmOfficeId() {
        return this.lawFirmOfficeId;
    }

    /**
     * Setters for non-String fields, like this one, skip the advice and store the argument as
     * given, null included.
     */
    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return this.lawFirmOfficeName;
    }

    /**
     * Follows the same path as setFeeStructureDescription; lawFirmOfficeName changes only when
     * SetLawFirmOfficeNameClosure.run reaches setLawFirmOfficeNameBody.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            String value = lawFirmOfficeName;
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetLawFirmOfficeNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getOfsGroupId() {
        return this.ofsGroupId;
    }

    public void setOfsGroupId(Long ofsGroupId) {
        this.ofsGroupId = ofsGroupId;
    }

    public Long getFsnId() {
        return this.fsnId;
    }

    public void setFsnId(Long fsnId) {
        this.fsnId = fsnId;
    }

    public FeeType getFeeType() {
        return this.feeType;
    }

    public void setFeeType(FeeType feeType) {
        this.feeType = feeType;
    }

    public String getFsnDescription() {
        return this.fsnDescription;
    }

    /**
     * As above, fsnDescription is written only from SetFsnDescriptionClosure.run through
     * setFsnDescriptionBody.
     */
    public void setFsnDescription(String fsnDescription) {
        try {
            String value = fsnDescription;
            JoinPoint point = Factory.makeJP(setFsnDescriptionPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetFsnDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getFsnSequence() {
        return this.fsnSequence;
    }

    public void setFsnSequence(Integer fsnSequence) {
        this.fsnSequence = fsnSequence;
    }

    public String getAdditionalDescription() {
        return this.additionalDescription;
    }

    /**
     * The stored value comes from slot 1 of the state array built here;
     * SetAdditionalDescriptionClosure.run does not read its own args parameter.
     */
    public void setAdditionalDescription(String additionalDescription) {
        try {
            String value = additionalDescription;
            JoinPoint point = Factory.makeJP(setAdditionalDescriptionPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetAdditionalDescriptionClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Money getFeeAmount() {
        return this.feeAmount;
    }

    public void setFeeAmount(Money feeAmount) {
        this.feeAmount = feeAmount;
    }

    public Long getFsoId1() {
        return this.fsoId1;
    }

    public void setFsoId1(Long fsoId1) {
        this.fsoId1 = fsoId1;
    }

    public Long getFsoId2() {
        return this.fsoId2;
    }

    public void setFsoId2(Long fsoId2) {
        this.fsoId2 = fsoId2;
    }

    public Long getRuleId() {
        return this.ruleId;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getTimekeeperId() {
        return this.timekeeperId;
    }

    public void setTimekeeperId(Long timekeeperId) {
        this.timekeeperId = timekeeperId;
    }

    public String getTimekeeperStatusId() {
        return this.timekeeperStatusId;
    }

    /**
     * Same advice path; timekeeperStatusId is written by setTimekeeperStatusIdBody when
     * SetTimekeeperStatusIdClosure runs.
     */
    public void setTimekeeperStatusId(String timekeeperStatusId) {
        try {
            String value = timekeeperStatusId;
            JoinPoint point = Factory.makeJP(setTimekeeperStatusIdPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetTimekeeperStatusIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * isLegacyOffer compares this value with sourceCurrencyCode on its first call and then may
     * overwrite it, so set both codes before that call; a later setCurrencyCode still goes through
     * the advice and replaces the overwritten code.
     */
    public void setCurrencyCode(String currencyCode) {
        try {
            String value = currencyCode;
            JoinPoint point = Factory.makeJP(setCurrencyCodePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Map<String, String> getFormattedFeeAmount() {
        return this.formattedFeeAmount;
    }

    public void setFormattedFeeAmount(Map<String, String> formattedFeeAmount) {
        // Keeps the caller's map reference, so later changes to that map show through
        // getFormattedFeeAmount.
        this.formattedFeeAmount = formattedFeeAmount;
    }

    public Date getEffectiveDate() {
        return this.effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Long getFeeOfferIdOfLastApprovedRate() {
        return this.feeOfferIdOfLastApprovedRate;
    }

    public void setFeeOfferIdOfLastApprovedRate(Long feeOfferIdOfLastApprovedRate) {
        this.feeOfferIdOfLastApprovedRate = feeOfferIdOfLastApprovedRate;
    }

    @JsonIgnore
    public String getCurrencyCodeOfLastApprovedRate() {
        return this.currencyCodeOfLastApprovedRate;
    }

    @JsonIgnore
    public void setCurrencyCodeOfLastApprovedRate(String currencyCodeOfLastApprovedRate) {
        try {
            String value = currencyCodeOfLastApprovedRate;
            JoinPoint point = Factory.makeJP(setCurrencyCodeOfLastApprovedRatePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // SetCurrencyCodeOfLastApprovedRateClosure.run writes the field from slot 1 through
            // setCurrencyCodeOfLastApprovedRateBody.
            advice.sanitizeHtml(new SetCurrencyCodeOfLastApprovedRateClosure(state).linkClosureAndJoinPoint(69648),
                    value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getContingencyPercentage() {
        return this.contingencyPercentage;
    }

    /**
     * Stored as given; no range or scale is checked here.
     */
    public void setContingencyPercentage(BigDecimal contingencyPercentage) {
        this.contingencyPercentage = contingencyPercentage;
    }

    public String getFeeOfferReason() {
        return this.feeOfferReason;
    }

    /**
     * Same advice path; feeOfferReason changes only through SetFeeOfferReasonClosure and
     * setFeeOfferReasonBody.
     */
    public void setFeeOfferReason(String feeOfferReason) {
        try {
            String value = feeOfferReason;
            JoinPoint point = Factory.makeJP(setFeeOfferReasonPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetFeeOfferReasonClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getStatusDate() {
        return this.statusDate;
    }

    public void setStatusDate(Date statusDate) {
        this.statusDate = statusDate;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getSourceCurrencyCode() {
        return this.sourceCurrencyCode;
    }

    /**
     * Changing this after the first isLegacyOffer call neither changes the cached answer nor
     * copies the new code into currencyCode.
     */
    public void setSourceCurrencyCode(String sourceCurrencyCode) {
        try {
            String value = sourceCurrencyCode;
            JoinPoint point = Factory.makeJP(setSourceCurrencyCodePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetSourceCurrencyCodeClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * Stored as given; nothing here relates it to sourceCurrencyCode or currencyCode.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getStatusId() {
        return this.statusId;
    }

    /**
     * Same advice path as the other String setters; statusId is written by setStatusIdBody.
     */
    public void setStatusId(String statusId) {
        try {
            String value = statusId;
            JoinPoint point = Factory.makeJP(setStatusIdPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetStatusIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The first call works the answer out and keeps it for later calls. It also copies a non-null
     * sourceCurrencyCode into currencyCode; a null source leaves currencyCode as it was.
     */
    public boolean isLegacyOffer() {
        // Null means not yet computed; a new object starts here, and so does one restored by Java
        // deserialization, because the field is transient.
        if (this.legacyOffer == null) {
            // Example: source "EUR" with currency "USD" gives true; equal codes, or either code
            // null, give false. The comparison has to come before the copy below, since afterwards
            // the two codes match whenever the source is non-null.
            this.legacyOffer = this.sourceCurrencyCode != null && this.currencyCode != null && !this.sourceCurrencyCode.equals(this.currencyCode);
            if (this.sourceCurrencyCode != null) {
                // Assigns the field directly instead of calling setCurrencyCode, so the sanitizing
                // advice is not invoked here; in the example currencyCode becomes "EUR".
                this.currencyCode = this.sourceCurrencyCode;
            }
        }
        // The cached Boolean is never null at this point, because the block above assigns it
        // whenever it was null.
        return this.legacyOffer;
    }

    public String getTimekeeperName() {
        return this.timekeeperName;
    }

    /**
     * SetTimekeeperNameClosure.run completes this setter by calling setTimekeeperNameBody with
     * slot 1 of the state array.
     */
    public void setTimekeeperName(String timekeeperName) {
        try {
            String value = timekeeperName;
            JoinPoint point = Factory.makeJP(setTimekeeperNamePart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            advice.sanitizeHtml(new SetTimekeeperNameClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Body methods are static so each closure can write the field given the object from slot 0;
     * the join point parameter is accepted but not read, and the value is stored without any check
     * or change.
     */
    static final void setFeeStructureDescriptionBody(GenericFeeOfferDetailsDTO dto, String feeStructureDescription,
            JoinPoint point) {
        dto.feeStructureDescription = feeStructureDescription;
    }

    static final void setLawFirmOfficeNameBody(GenericFeeOfferDetailsDTO dto, String lawFirmOfficeName,
            JoinPoint point) {
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setFsnDescriptionBody(GenericFeeOfferDetailsDTO dto, String fsnDescription, JoinPoint point) {
        dto.fsnDescription = fsnDescription;
    }

    static final void setAdditionalDescriptionBody(GenericFeeOfferDetailsDTO dto, String additionalDescription,
            JoinPoint point) {
        dto.additionalDescription = additionalDescription;
    }

    static final void setTimekeeperStatusIdBody(GenericFeeOfferDetailsDTO dto, String timekeeperStatusId,
            JoinPoint point) {
        dto.timekeeperStatusId = timekeeperStatusId;
    }

    /**
     * Like every Body method, a bare assignment of whatever the closure passes from slot 1, null
     * included.
     */
    static final void setCurrencyCodeBody(GenericFeeOfferDetailsDTO dto, String currencyCode, JoinPoint point) {
        dto.currencyCode = currencyCode;
    }

    static final void setCurrencyCodeOfLastApprovedRateBody(GenericFeeOfferDetailsDTO dto,
            String currencyCodeOfLastApprovedRate, JoinPoint point) {
        dto.currencyCodeOfLastApprovedRate = currencyCodeOfLastApprovedRate;
    }

    static final void setFeeOfferReasonBody(GenericFeeOfferDetailsDTO dto, String feeOfferReason, JoinPoint point) {
        dto.feeOfferReason = feeOfferReason;
    }

    /**
     * Writes the field that isLegacyOffer later compares and may copy into currencyCode.
     */
    static final void setSourceCurrencyCodeBody(GenericFeeOfferDetailsDTO dto, String sourceCurrencyCode,
            JoinPoint point) {
        dto.sourceCurrencyCode = sourceCurrencyCode;
    }

    static final void setStatusIdBody(GenericFeeOfferDetailsDTO dto, String statusId, JoinPoint point) {
        dto.statusId = statusId;
    }

    static final void setTimekeeperNameBody(GenericFeeOfferDetailsDTO dto, String timekeeperName, JoinPoint point) {
        dto.timekeeperName = timekeeperName;
    }

    // Builds the static join point descriptions used when invoking the sanitizing advice.
    private static void initJoinPoints() {
        // The file name and class given here become the source location recorded in each static
        // part this factory makes.
        Factory factory = new Factory("GenericFeeOfferDetailsDTO.java", GenericFeeOfferDetailsDTO.class);
        // Each part pairs the kind method-execution with a signature built from the setter's name,
        // declaring class, parameter type and name, and void return; the trailing numbers are
        // passed as given. Assignment order does not matter, as each part goes into its own field,
        // but a part left unassigned would stay null for its setter.
        setFeeStructureDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeStructureDescription",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String",
                "feeStructureDescription", "", "void"), 53);
        setLawFirmOfficeNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "lawFirmOfficeName",
                "", "void"), 67);
        setTimekeeperNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperName",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "timekeeperName", "",
                "void"), 249);
        setFsnDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFsnDescription",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "fsnDescription", "",
                "void"), 97);
        setAdditionalDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAdditionalDescription",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String",
                "additionalDescription", "", "void"), 113);
        setTimekeeperStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperStatusId",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "timekeeperStatusId",
                "", "void"), 161);
        setCurrencyCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyCode",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "currencyCode", "",
                "void"), 169);
        setCurrencyCodeOfLastApprovedRatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyCodeOfLastApprovedRate",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String",
                "currencyCodeOfLastApprovedRate", "", "void"), 203);
        setFeeOfferReasonPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeOfferReason",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "feeOfferReason", "",
                "void"), 217);
        setSourceCurrencyCodePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSourceCurrencyCode",
                "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO", "java.lang.String", "sourceCurrencyCode",
                "", "void"), 229);
        // Eleven parts are built in all, one for each String setter that calls the advice.
        setStatusIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStatusId", "com.lorvoto.shared.modules.fees.dto.GenericFeeOfferDetailsDTO",
                "java.lang.String", "statusId", "", "void"), 237);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so it never fails at runtime; at
        // the call sites T is inferred as RuntimeException, which lets checked throwables leave
        // without a throws clause.
        throw (T) thrown;
    }
}
