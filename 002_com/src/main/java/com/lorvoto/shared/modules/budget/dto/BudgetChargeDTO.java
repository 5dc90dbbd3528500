/*
 * Carries one budget charge's ids, amounts and dates, mostly as plain fields with getters and
 * setters. Four String setters do not assign their field directly: they cover law firm invoice id,
 * office name, billing level and currency id. Each one builds a JoinPoint from a static
 * description and packs target, value and join point into its own closure. It then passes that
 * closure and the value to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when that
 * closure's run calls the matching static ...Around method. The static initializer fills the four
 * join point descriptions once, at class initialization, before any setter can use them.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO representing a budget charge detail
 */
public class BudgetChargeDTO implements Serializable {

    /**
     * Boxed Long ids stay null until set, and nothing in this class defaults or validates them.
     */
    private Long invoiceId;
    private Long lawFirmOfficeId;
    private Long billingCodeId;
    private String lawFirmInvoiceId;
    private String lawFirmOfficeName;
    private String billingLevel;
    private String currencyId;
    /**
     * Amounts and totals are stored as given: this class applies no scale or rounding, and it does
     * not relate an amount to its total.
     */
    private BigDecimal appliedAmount;
    private BigDecimal appliedTotal;
    private BigDecimal approvedAmount;
    private BigDecimal approvedTotal;
    /**
     * Each Date setter stores the reference it receives.
     */
    private Date chargeDate;
    private Date lawFirmBillDate;
    private Date budgetFiscalYearStartDate;
    private Date budgetFiscalYearEndDate;
    private Long matterId;
    private Long budgetId;
    private Long budgetFiscalYearId;

    // Join point descriptions for the setters wrapped by the HTML sanitizing advice
    private static JoinPoint.StaticPart lawFirmInvoiceIdJoinPoint;
    private static JoinPoint.StaticPart lawFirmOfficeNameJoinPoint;
    private static JoinPoint.StaticPart billingLevelJoinPoint;
    private static JoinPoint.StaticPart currencyIdJoinPoint;

    static {
        // Runs once when the class initializes, so all four StaticPart fields are set before any
        // instance setter passes one to Factory.makeJP.
        initJoinPoints();
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public Long getBillingCodeId() {
        return billingCodeId;
    }

    public void setBillingCodeId(Long billingCodeId) {
        this.billingCodeId = billingCodeId;
    }

    public String getLawFirmInvoiceId() {
        return lawFirmInvoiceId;
    }

    public void setLawFirmInvoiceId(String lawFirmInvoiceId) {
        // The field is written only through the closure. If sanitizeHtml returns without running
        // it, lawFirmInvoiceId keeps its previous value.
        try {
            // The join point uses this as both the executing object and the target, with the new
            // value as its single argument.
            JoinPoint point = Factory.makeJP(lawFirmInvoiceIdJoinPoint, this, this, lawFirmInvoiceId);
            // Looks up the aspect instance that receives the call.
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: BudgetChargeDTO$AjcClosure1.run reads state[0] as the target,
            // state[1] as the value and state[2] as the join point.
            Object[] state = {this, lawFirmInvoiceId, point};
            AroundClosure closure = new BudgetChargeDTO$AjcClosure1(state);
            // The linked closure gives the advice a way to proceed, and the value is also passed
            // as the advice's own parameter.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmInvoiceId);
        } catch (Throwable thrown) {
            // Any throwable from the advice or the closure, checked or not, leaves the setter
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        // Follows the same path as setLawFirmInvoiceId, but BudgetChargeDTO$AjcClosure3 writes
        // lawFirmOfficeName.
        try {
            JoinPoint point = Factory.makeJP(lawFirmOfficeNameJoinPoint, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, lawFirmOfficeName, point};
            AroundClosure closure = new BudgetChargeDTO$AjcClosure3(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getBillingLevel() {
        return billingLevel;
    }

    public void setBillingLevel(String billingLevel) {
        // Follows the same path as setLawFirmInvoiceId, but BudgetChargeDTO$AjcClosure5 writes
        // billingLevel.
        try {
            JoinPoint point = Factory.makeJP(billingLevelJoinPoint, this, this, billingLevel);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, billingLevel, point};
            AroundClosure closure = new BudgetChargeDTO$AjcClosure5(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), billingLevel);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        // Follows the same path as setLawFirmInvoiceId, but BudgetChargeDTO$AjcClosure7 writes
        // currencyId.
        try {
            JoinPoint point = Factory.makeJP(currencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = {this, currencyId, point};
            AroundClosure closure = new BudgetChargeDTO$AjcClosure7(state);
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BigDecimal getAppliedAmount() {
        return appliedAmount;
    }

    public void setAppliedAmount(BigDecimal appliedAmount) {
        this.appliedAmount = appliedAmount;
    }

    public BigDecimal getAppliedTotal() {
        return appliedTotal;
    }

    public void setAppliedTotal(BigDecimal appliedTotal) {
        this.appliedTotal = appliedTotal;
    }

    public BigDecimal getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(BigDecimal approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public BigDecimal getApprovedTotal() {
        return approvedTotal;
    }

    public void setApprovedTotal(BigDecimal approvedTotal) {
        this.approvedTotal = approvedTotal;
    }

    public Date getChargeDate() {
        return chargeDate;
    }

    public void setChargeDate(Date chargeDate) {
        this.chargeDate = chargeDate;
    }

    public Date getLawFirmBillDate() {
        return lawFirmBillDate;
    }

    public void setLawFirmBillDate(Date lawFirmBillDate) {
        this.lawFirmBillDate = lawFirmBillDate;
    }

    public Date getBudgetFiscalYearStartDate() {
        return budgetFiscalYearStartDate;
    }

    public void setBudgetFiscalYearStartDate(Date budgetFiscalYearStartDate) {
        this.budgetFiscalYearStartDate = budgetFiscalYearStartDate;
    }

    public Date getBudgetFiscalYearEndDate() {
        return budgetFiscalYearEndDate;
    }

    public void setBudgetFiscalYearEndDate(Date budgetFiscalYearEndDate) {
        this.budgetFiscalYearEndDate = budgetFiscalYearEndDate;
    }

    public Long getMatterId() { return matterId; }

    public void setMatterId(Long matterId) { this.matterId = matterId; }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        // budgetFiscalYearId is set apart from the fiscal year start and end dates, and nothing
        // here checks that they agree.
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    /**
     * Reached only through BudgetChargeDTO$AjcClosure1.run. It is static and package-private so
     * that the closure, in the same package, can write the private field through it. The point
     * parameter is not used.
     */
    static final void setLawFirmInvoiceIdAround(BudgetChargeDTO target, String lawFirmInvoiceId, JoinPoint point) {
        target.lawFirmInvoiceId = lawFirmInvoiceId;
    }

    static final void setLawFirmOfficeNameAround(BudgetChargeDTO target, String lawFirmOfficeName, JoinPoint point) {
        // Reached only through BudgetChargeDTO$AjcClosure3.run, and point is not used.
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    static final void setBillingLevelAround(BudgetChargeDTO target, String billingLevel, JoinPoint point) {
        // Reached only through BudgetChargeDTO$AjcClosure5.run, and point is not used.
        target.billingLevel = billingLevel;
    }

    static final void setCurrencyIdAround(BudgetChargeDTO target, String currencyId, JoinPoint point) {
        // Reached only through BudgetChargeDTO$AjcClosure7.run, and point is not used.
        target.currencyId = currencyId;
    }

    private static void initJoinPoints() {
        // The Factory is tied to this class and its source file name, and both appear in every
        // join point description it makes.
        Factory factory = new Factory("BudgetChargeDTO.java", BudgetChargeDTO.class);
        // Each method-execution StaticPart describes one sanitized setter by name, declaring type,
        // parameter type, parameter name and void return. The matching setter later passes it to
        // Factory.makeJP.
        lawFirmInvoiceIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmInvoiceId", "com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO",
                "java.lang.String", "lawFirmInvoiceId", "", "void"), 56);
        lawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName", "com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO",
                "java.lang.String", "lawFirmOfficeName", "", "void"), 64);
        billingLevelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBillingLevel", "com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO",
                "java.lang.String", "billingLevel", "", "void"), 72);
        currencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.budget.dto.BudgetChargeDTO",
                "java.lang.String", "currencyId", "", "void"), 80);
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is, and T is
        // inferred as RuntimeException at each call site. The caller's throw lets the setter
        // compile without a return or a throws clause, although this method never returns.
        throw (T) thrown;
    }
}
