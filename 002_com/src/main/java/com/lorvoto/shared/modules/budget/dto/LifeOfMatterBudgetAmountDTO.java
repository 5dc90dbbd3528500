/*
 * Carries budget amounts for one fiscal-year entity: original, current, actual and
 * pending-approval figures as BigDecimal, plus a LifeOfMatterOption and a law firm office name.
 * Only setLawFirmOfficeName is indirect. It builds a join point from the static part created at
 * class load, wraps this object, the name and the join point in a
 * LifeOfMatterLawFirmOfficeNameSetterClosure, and passes that to SanitizeHtmlAdvice.sanitizeHtml.
 * The advice then decides whether the closure calls doSetLawFirmOfficeName to store the value.
 * Every other setter assigns directly, with no checks.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.LifeOfMatterOption;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class LifeOfMatterBudgetAmountDTO implements Serializable {
    private Long budgetEntityFiscalYearId;
    private Long budgetFiscalYearId;
    /**
     * The amount fields start null, and their setters store whatever BigDecimal they receive, so
     * callers reading them must handle null.
     */
    private BigDecimal originalAmount;
    private BigDecimal currentAmount;
    private BigDecimal actualAmount;
    private LifeOfMatterOption lifeOfMatterOption;
    private String lawFirmOfficeName;
    private BigDecimal pendingApprovalAmount;
    /**
     * Shared by every instance, and null until initJoinPoints runs from the static block.
     */
    private static JoinPoint.StaticPart lawFirmOfficeNameSetterPart;

    public LifeOfMatterBudgetAmountDTO() {
    }

    /** The row b_budget_lom_amt_upd returns: the fiscal year and its new life-of-matter amount. */
    public LifeOfMatterBudgetAmountDTO(Long budgetEntityFiscalYearId, BigDecimal currentAmount) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
        this.currentAmount = currentAmount;
    }

    static {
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

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public LifeOfMatterOption getLifeOfMatterOption() {
        return lifeOfMatterOption;
    }

    public void setLifeOfMatterOption(LifeOfMatterOption lifeOfMatterOption) {
        this.lifeOfMatterOption = lifeOfMatterOption;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName( String lawFirmOfficeName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(lawFirmOfficeNameSetterPart, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The array positions must stay target, value, join point to match the closure's
            // casts.
            AroundClosure closure = new LifeOfMatterLawFirmOfficeNameSetterClosure(
                    new Object[] {this, lawFirmOfficeName, point});
            // If the advice does not run the closure, lawFirmOfficeName keeps its previous value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, leaves the setter as it is.
            throw rethrow(thrown);
        }
    }

    public BigDecimal getPendingApprovalAmount() {
        return pendingApprovalAmount;
    }

    public void setPendingApprovalAmount(BigDecimal pendingApprovalAmount) {
        this.pendingApprovalAmount = pendingApprovalAmount;
    }

    /**
     * Only the closure calls this method. point is passed through but not used.
     */
    static final void doSetLawFirmOfficeName(LifeOfMatterBudgetAmountDTO target, String lawFirmOfficeName,
            JoinPoint point) {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * The signature strings name the setter, its declaring class, its String parameter and its
     * void return. Keep them in step with setLawFirmOfficeName.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("LifeOfMatterBudgetAmountDTO.java", LifeOfMatterBudgetAmountDTO.class);
        lawFirmOfficeNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.budget.dto.LifeOfMatterBudgetAmountDTO", "java.lang.String",
                "lawFirmOfficeName", "", "void"), 71);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
