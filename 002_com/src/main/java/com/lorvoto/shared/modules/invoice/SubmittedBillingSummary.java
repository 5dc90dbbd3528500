/*
 * Carries two ids, three strings and four BigDecimal amounts, billed and approved, for fees and
 * for expenses. The ids and amounts have plain accessors. Each of the three string setters builds
 * a join point from a static part prepared in the static initializer, then packs this instance,
 * the value and the join point into its own AroundClosure. It hands the closure to
 * SanitizeHtmlAdvice, which can proceed into the matching static aroundBody method that performs
 * the actual field write. Throwables from the advice pass out through sneakyThrow unchanged.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class SubmittedBillingSummary implements Serializable {

    private Long feeStructureId;
    private Long lawFirmOfficeId;
    private String feeStructureDesc;
    private String lawFirmName;
    private String currencyId;
    private BigDecimal feeBilledAmount;
    private BigDecimal expenseBilledAmount;
    private BigDecimal feeApprovedAmount;
    private BigDecimal expenseApprovedAmount;
    /**
     * These are set once in ajc$preClinit: tjp_0 serves setFeeStructureDesc, tjp_1 serves
     * setLawFirmName and tjp_2 serves setCurrencyId.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // The static parts must exist before any advised setter runs, because each setter passes
        // one of them to Factory.makeJP.
        ajc$preClinit();
    }

    public Long getFeeStructureId() {
        return feeStructureId;
    }

    public void setFeeStructureId(Long feeStructureId) {
        this.feeStructureId = feeStructureId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getFeeStructureDesc() {
        return feeStructureDesc;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setFeeStructureDesc(String feeStructureDesc) {
        try {
            // The join point records this object as both the this and the target object, with the
            // new value as its only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, feeStructureDesc);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match what SubmittedBillingSummary$AjcClosure1.run reads:
            // instance, value, join point.
            Object[] closureState = new Object[] { this, feeStructureDesc, joinPoint };
            AroundClosure closure = new SubmittedBillingSummary$AjcClosure1(closureState);
            // The field changes only if the advice proceeds through the closure; otherwise the old
            // value stays.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), feeStructureDesc);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so the throw keyword is there only for Java's flow rules;
            // checked throwables leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    public String getLawFirmName() {
        return lawFirmName;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setLawFirmName(String lawFirmName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, lawFirmName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order must match SubmittedBillingSummary$AjcClosure3.run, and the same
            // proceed-or-keep rule applies as in setFeeStructureDesc.
            Object[] closureState = new Object[] { this, lawFirmName, joinPoint };
            AroundClosure closure = new SubmittedBillingSummary$AjcClosure3(closureState);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    // The assignment runs through the HTML sanitizing advice
    public void setCurrencyId(String currencyId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The currency id goes through the same sanitizing advice as the free-text fields,
            // with the slot order read by SubmittedBillingSummary$AjcClosure5.run.
            Object[] closureState = new Object[] { this, currencyId, joinPoint };
            AroundClosure closure = new SubmittedBillingSummary$AjcClosure5(closureState);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BigDecimal getFeeBilledAmount() {
        return feeBilledAmount;
    }

    public void setFeeBilledAmount(BigDecimal feeBilledAmount) {
        this.feeBilledAmount = feeBilledAmount;
    }

    public BigDecimal getExpenseBilledAmount() {
        return expenseBilledAmount;
    }

    public void setExpenseBilledAmount(BigDecimal expenseBilledAmount) {
        this.expenseBilledAmount = expenseBilledAmount;
    }

    public BigDecimal getFeeApprovedAmount() {
        return feeApprovedAmount;
    }

    public void setFeeApprovedAmount(BigDecimal feeApprovedAmount) {
        this.feeApprovedAmount = feeApprovedAmount;
    }

    public BigDecimal getExpenseApprovedAmount() {
        return expenseApprovedAmount;
    }

    public void setExpenseApprovedAmount(BigDecimal expenseApprovedAmount) {
        this.expenseApprovedAmount = expenseApprovedAmount;
    }

    /**
     * Performs the real write for setFeeStructureDesc and is reached through
     * SubmittedBillingSummary$AjcClosure1.run; it is static, so the instance arrives as a
     * parameter.
     */
    static final void setFeeStructureDesc_aroundBody0(SubmittedBillingSummary summary, String feeStructureDesc, JoinPoint joinPoint) {
        summary.feeStructureDesc = feeStructureDesc;
    }

    /**
     * Performs the real write for setLawFirmName and is reached through
     * SubmittedBillingSummary$AjcClosure3.run.
     */
    static final void setLawFirmName_aroundBody2(SubmittedBillingSummary summary, String lawFirmName, JoinPoint joinPoint) {
        summary.lawFirmName = lawFirmName;
    }

    /**
     * Performs the real write for setCurrencyId and is reached through
     * SubmittedBillingSummary$AjcClosure5.run.
     */
    static final void setCurrencyId_aroundBody4(SubmittedBillingSummary summary, String currencyId, JoinPoint joinPoint) {
        summary.currencyId = currencyId;
    }

    // Builds the static join point parts of the advised setters
    private static void ajc$preClinit() {
        // The factory is bound to this class, so each static part describes a method-execution
        // join point of a void setter that takes one String.
        Factory factory = new Factory("SubmittedBillingSummary.java", SubmittedBillingSummary.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFeeStructureDesc", "com.lorvoto.shared.modules.invoice.SubmittedBillingSummary", "java.lang.String", "feeStructureDesc", "", "void"), 40);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLawFirmName", "com.lorvoto.shared.modules.invoice.SubmittedBillingSummary", "java.lang.String", "lawFirmName", "", "void"), 48);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.invoice.SubmittedBillingSummary", "java.lang.String", "currencyId", "", "void"), 56);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets any Throwable, checked or not, be thrown
        // from a method whose signature names only RuntimeException; no value is ever returned.
        throw (T) thrown;
    }
}
