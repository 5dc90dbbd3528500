/*
 * Carries one timekeeper's rate on a fee structure node: ids, a fee amount, the name and alias,
 * the rates offered before and after with their currency ids, and the last approved rate's group
 * id and date. The name, alias and both currency-id setters hand their assignment to
 * SanitizeHtmlAdvice through a closure; all other setters assign directly. The static join-point
 * parts these setters need are built once, when the class initializes. Each offered rate can be
 * read as Money, but only when both the amount and its currency id are set. The group-id setter
 * ignores null and zero.
 */
package com.lorvoto.shared.modules.fees.dto;

import lombok.Setter;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FeeOfferTimekeeperRateDTO implements Serializable {

    @Setter
    private Date date;
    @Setter
    private Long ofsGroupId;
    @Setter
    private Float rate;
    @Setter
    private Long sessionId;
    @Setter
    private String timekeeper;
    @Setter
    private String timekeeperLevel;
    @Setter
    private Integer timekeeperLevelId;

    private Long feeStructureNodeId;
    private Long timekeeperId;
    private Double feeAmount;
    private String timekeeperName;
    private String timekeeperAlias;

    /**
     * Each offered rate pairs with the currency id declared after it; the AsMoney getters need
     * both values of a pair.
     */
    private BigDecimal postCurrentOfferedRate;
    private String postCurrencyId;
    private BigDecimal preCurrentOfferedRate;
    private String preCurrencyId;
    private Long lastApprovedRateOfsGroupId;
    private Date lastApprovedRateDate;

    /**
     * Set once in initJoinPoints and shared across instances; the four sanitized setters read them
     * on every call.
     */
    private static JoinPoint.StaticPart setTimekeeperNamePart;
    private static JoinPoint.StaticPart setTimekeeperAliasPart;
    private static JoinPoint.StaticPart setPostCurrencyIdPart;
    private static JoinPoint.StaticPart setPreCurrencyIdPart;

    static {
        initJoinPoints();
    }

    public Long getFeeStructureNodeId() {
        return feeStructureNodeId;
    }

    public void setFeeStructureNodeId(Long feeStructureNodeId) {
        this.feeStructureNodeId = feeStructureNodeId;
    }


    public Long getTimekeeperId() {
        return timekeeperId;
    }

    public void setTimekeeperId(Long timekeeperId) {
        this.timekeeperId = timekeeperId;
    }

    public Double getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getTimekeeperName() {
        return timekeeperName;
    }

    // String setters run the assignment through the HTML-sanitizing advice
    public void setTimekeeperName(String timekeeperName) {
        try {
            // Join point for this call, carrying this object and the raw incoming name as its
            // single argument.
            JoinPoint point = Factory.makeJP(setTimekeeperNamePart, this, this, timekeeperName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Array order target, value, join point is what the closure's run casts back, so it
            // must not change.
            Object[] state = new Object[] { this, timekeeperName, point };
            // The name is stored only if the advice proceeds through the closure; otherwise the
            // previous value stays.
            advice.sanitizeHtml(new RateTimekeeperNameSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperName);
        } catch (Throwable thrown) {
            // Checked throwables from the advice pass through unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getTimekeeperAlias() {
        return timekeeperAlias;
    }

    /**
     * Same flow as setTimekeeperName, through the closure that stores the alias.
     */
    public void setTimekeeperAlias(String timekeeperAlias) {
        try {
            JoinPoint point = Factory.makeJP(setTimekeeperAliasPart, this, this, timekeeperAlias);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, timekeeperAlias, point };
            advice.sanitizeHtml(new RateAliasSetterClosure(state).linkClosureAndJoinPoint(69648), timekeeperAlias);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getPostCurrentOfferedRate() {
        return postCurrentOfferedRate;
    }

    public void setPostCurrentOfferedRate(BigDecimal postCurrentOfferedRate) {
        this.postCurrentOfferedRate = postCurrentOfferedRate;
    }

    public String getPostCurrencyId() {
        return postCurrencyId;
    }

    /**
     * Currency id goes through the same flow; getPostCurrentOfferedRateAsMoney reads it later.
     */
    public void setPostCurrencyId(String postCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(setPostCurrencyIdPart, this, this, postCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, postCurrencyId, point };
            advice.sanitizeHtml(new RatePostCurrencyIdSetterClosure(state).linkClosureAndJoinPoint(69648), postCurrencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getPreCurrentOfferedRate() {
        return preCurrentOfferedRate;
    }

    public void setPreCurrentOfferedRate(BigDecimal preCurrentOfferedRate) {
        this.preCurrentOfferedRate = preCurrentOfferedRate;
    }

    public String getPreCurrencyId() {
        return preCurrencyId;
    }

    /**
     * Same flow as setPostCurrencyId, for the pre-offer currency used by
     * getPreCurrentOfferedRateAsMoney.
     */
    public void setPreCurrencyId(String preCurrencyId) {
        try {
            JoinPoint point = Factory.makeJP(setPreCurrencyIdPart, this, this, preCurrencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, preCurrencyId, point };
            advice.sanitizeHtml(new RatePreCurrencyIdSetterClosure(state).linkClosureAndJoinPoint(69648), preCurrencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLastApprovedRateOfsGroupId() {
        return lastApprovedRateOfsGroupId;
    }

    public void setLastApprovedRateOfsGroupId(Long lastApprovedRateOfsGroupId) {
        // Null and zero are ignored instead of stored: after setting 7 then 0, the field still
        // holds 7. Once the field is set, this setter can never reset it to null.
        if (lastApprovedRateOfsGroupId != null && lastApprovedRateOfsGroupId != 0) {
            this.lastApprovedRateOfsGroupId = lastApprovedRateOfsGroupId;
        }
    }

    public Date getLastApprovedRateDate() {
        return lastApprovedRateDate;
    }

    public void setLastApprovedRateDate(Date lastApprovedRateDate) {
        this.lastApprovedRateDate = lastApprovedRateDate;
    }

    public Money getPostCurrentOfferedRateAsMoney() {
        // Returns null unless both values are present; for example, a rate of 150.00 with a null
        // currency id yields null, not Money.
        if (this.postCurrentOfferedRate != null && this.postCurrencyId != null) {
            return Money.valueOf(this.postCurrentOfferedRate, this.postCurrencyId);
        }
        return null;
    }

    public Money getPreCurrentOfferedRateAsMoney() {
        // Same rule for the pre-offer pair: a missing rate or currency id gives null.
        if (this.preCurrentOfferedRate != null && this.preCurrencyId != null) {
            return Money.valueOf(this.preCurrentOfferedRate, this.preCurrencyId);
        }
        return null;
    }

    /**
     * These static bodies do the real assignments for the four closure classes, which call them
     * from the same package.
     */
    static final void setTimekeeperNameBody(FeeOfferTimekeeperRateDTO target, String timekeeperName, JoinPoint point) {
        target.timekeeperName = timekeeperName;
    }

    static final void setTimekeeperAliasBody(FeeOfferTimekeeperRateDTO target, String timekeeperAlias, JoinPoint point) {
        target.timekeeperAlias = timekeeperAlias;
    }

    static final void setPostCurrencyIdBody(FeeOfferTimekeeperRateDTO target, String postCurrencyId, JoinPoint point) {
        target.postCurrencyId = postCurrencyId;
    }

    static final void setPreCurrencyIdBody(FeeOfferTimekeeperRateDTO target, String preCurrencyId, JoinPoint point) {
        target.preCurrencyId = preCurrencyId;
    }

    private static void initJoinPoints() {
        // Each part describes a public (modifier flag "1") void setter that takes one String. It
        // must match the setter whose join point uses it.
        Factory factory = new Factory("FeeOfferTimekeeperRateDTO.java", FeeOfferTimekeeperRateDTO.class);
        setTimekeeperNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperName",
                "com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO", "java.lang.String", "timekeeperName", "",
                "void"), 51);
        setTimekeeperAliasPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTimekeeperAlias",
                "com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO", "java.lang.String", "timekeeperAlias", "",
                "void"), 59);
        setPostCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPostCurrencyId",
                "com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO", "java.lang.String", "postCurrencyId", "",
                "void"), 75);
        setPreCurrencyIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreCurrencyId",
                "com.lorvoto.shared.modules.fees.dto.FeeOfferTimekeeperRateDTO", "java.lang.String", "preCurrencyId", "",
                "void"), 91);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable unchanged. The return type
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
