/*
 * Carries one approval history record as a plain bean: fiscal ids, approved and actual amounts,
 * four period dates, approval date and three strings. Setters for the ids, amounts and dates store
 * their argument directly. The law firm office name, currency id and initiated-by setters each
 * build a runtime join point from a shared static part. Each one wraps its assignment in its own
 * closure class and passes that closure with the value to SanitizeHtmlAdvice, so the field changes
 * only when the advice proceeds. The static parts are created once at class initialisation, before
 * any instance can use them.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetApprovalHistoryDTO {

    private Long budgetEntityFiscalYearId;

    private Long budgetFiscalYearId;

    /**
     * Approved and actual amounts are independent BigDecimal values. Nothing here compares them,
     * checks their signs or aligns their scales.
     */
    private BigDecimal approvedAmount;

    private BigDecimal actualAmount;

    /**
     * The Date getters and setters hand over the same instance they hold. A caller that mutates a
     * returned or passed Date changes the value seen through this DTO.
     */
    private Date fiscalPeriodStartDate;

    private Date fiscalPeriodEndDate;

    private Date effectivePeriodStartDate;

    private Date effectivePeriodEndDate;

    private String lawFirmOfficeName;

    private String currencyId;

    private Date approvalDate;

    private String initiatedBy;

    /**
     * Built in initJoinPoints, shared by every instance, and paired at call time with this object
     * and the new value.
     */
    private static JoinPoint.StaticPart setLawFirmOfficeNameJoinPoint;

    /**
     * Static part for setCurrencyId. It must describe that exact setter, because the advice
     * receives it through the join point.
     */
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;

    /**
     * Static part for setInitiatedBy, filled in by the same static initialiser as the other two.
     */
    private static JoinPoint.StaticPart setInitiatedByJoinPoint;

    static {
        // Class initialisation fills all three static parts before any setter can hand them to
        // Factory.makeJP.
        initJoinPoints();
    }

    public Long getBudgetEntityFiscalYearId() {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public BigDecimal getApprovedAmount() {
        return approvedAmount;
    }

    public void setApprovedAmount(BigDecimal approvedAmount) {
        this.approvedAmount = approvedAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Date getFiscalPeriodStartDate() {
        return fiscalPeriodStartDate;
    }

    public void setFiscalPeriodStartDate(Date fiscalPeriodStartDate) {
        this.fiscalPeriodStartDate = fiscalPeriodStartDate;
    }

    public Date getFiscalPeriodEndDate() {
        return fiscalPeriodEndDate;
    }

    public void setFiscalPeriodEndDate(Date fiscalPeriodEndDate) {
        this.fiscalPeriodEndDate = fiscalPeriodEndDate;
    }

    public Date getEffectivePeriodStartDate() {
        return effectivePeriodStartDate;
    }

    public void setEffectivePeriodStartDate(Date effectivePeriodStartDate) {
        this.effectivePeriodStartDate = effectivePeriodStartDate;
    }

    public Date getEffectivePeriodEndDate() {
        return effectivePeriodEndDate;
    }

    public void setEffectivePeriodEndDate(Date effectivePeriodEndDate) {
        this.effectivePeriodEndDate = effectivePeriodEndDate;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    /**
     * Does not assign the field directly; setLawFirmOfficeNameBody does, through
     * SetLawFirmOfficeNameClosure.run when the advice proceeds.
     */
    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        try {
            String value = lawFirmOfficeName;
            JoinPoint point = Factory.makeJP(setLawFirmOfficeNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The fixed layout is 0 for the target DTO, 1 for the string and 2 for the join point.
            // The closure casts each slot back by this position.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetLawFirmOfficeNameClosure(state);
            // the setter body runs through the HTML sanitizing around advice
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, propagates unchanged. rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * Uses the same routing as setLawFirmOfficeName, but with the currency id static part and
     * SetCurrencyIdClosure.
     */
    public void setCurrencyId(String currencyId) {
        try {
            String value = currencyId;
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetCurrencyIdClosure(state);
            // The advice gets the linked closure and the raw value. If it never proceeds,
            // currencyId keeps its previous value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Date getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(Date approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getInitiatedBy() {
        return initiatedBy;
    }

    /**
     * Uses the same routing as the other String setters, with its own static part and
     * SetInitiatedByClosure.
     */
    public void setInitiatedBy(String initiatedBy) {
        try {
            String value = initiatedBy;
            JoinPoint point = Factory.makeJP(setInitiatedByJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetInitiatedByClosure(state);
            // The advice decides whether SetInitiatedByClosure runs, and so whether initiatedBy
            // changes.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Performs the real assignment and ignores the join point. It is package-private and static so
     * the closure in this package can reach the private field.
     */
    static final void setLawFirmOfficeNameBody(BudgetApprovalHistoryDTO dto, String lawFirmOfficeName,
            JoinPoint point) {
        dto.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * Reached only through SetCurrencyIdClosure. It stores the string found in the closure's state
     * slot 1.
     */
    static final void setCurrencyIdBody(BudgetApprovalHistoryDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Reached only through SetInitiatedByClosure. It stores the string from slot 1 as is.
     */
    static final void setInitiatedByBody(BudgetApprovalHistoryDTO dto, String initiatedBy, JoinPoint point) {
        dto.initiatedBy = initiatedBy;
    }

    /**
     * Each description gives the setter's name, declaring type, String parameter and name, and
     * void return. Changing a setter's signature requires the matching description here to change
     * too.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetApprovalHistoryDTO.java", BudgetApprovalHistoryDTO.class);
        setLawFirmOfficeNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO", "java.lang.String", "lawFirmOfficeName",
                "", "void"), 72);
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId",
                "com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO", "java.lang.String", "currencyId", "",
                "void"), 78);
        setInitiatedByJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setInitiatedBy",
                "com.lorvoto.shared.modules.budget.dto.BudgetApprovalHistoryDTO", "java.lang.String", "initiatedBy", "",
                "void"), 90);
    }

    /**
     * T is inferred as RuntimeException where it is called, so checked throwables escape without a
     * throws clause. The erased cast cannot fail.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
