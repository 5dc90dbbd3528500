/*
 * Serializable bean of budget summary fields with plain getters and setters. setBudgetTitle and
 * setCurrencyId do not assign directly. Each builds an AspectJ JoinPoint from a static part
 * prepared once in the static initializer. It packs the target, value and join point into a
 * three-slot array and hands the advice a closure over that array. The field changes only when the
 * closure's run calls the matching static body method, so the advice decides whether and when the
 * write happens. Any Throwable on that path is rethrown unchanged through rethrow.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetLevel;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BudgetSummaryDTO implements Serializable {

    private Long matterId;
    private Long budgetId;
    private Long budgetFiscalYearId;
    private Date fiscalYearStartDate;
    private Date fiscalYearEndDate;
    private String budgetTitle;
    private Date startDate;
    private BudgetPeriod budgetPeriod;
    private String currencyId;
    private BudgetStatus budgetStatus;
    /**
     * The BigDecimal amounts have no defaults or checks, so each stays null until set.
     */
    private BigDecimal currentAmount;
    private BigDecimal originalAmount;
    private BigDecimal actualAmount;
    /**
     * Primitive flag, so it reads false until set and can never be null.
     */
    private boolean primaryBudget;
    private BudgetType budgetType;
    private BudgetLevel budgetLevel;
    private BigDecimal pendingApprovalAmount;
    /**
     * Built once by initJoinPoints and shared by every instance; being static, they are not part
     * of an instance's serialized state.
     */
    private static JoinPoint.StaticPart setBudgetTitleJoinPoint;
    private static JoinPoint.StaticPart setCurrencyIdJoinPoint;

    static {
        // Runs at class initialization, so both static parts exist before any setter passes them
        // to Factory.makeJP.
        initJoinPoints();
    }

    public Long getMatterId() {
        return matterId;
    }

    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public String getBudgetTitle() {
        return budgetTitle;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setBudgetTitle(String budgetTitle) {
        try {
            // Records this as both the executing object and the target, with the incoming title as
            // the single argument the join point carries.
            JoinPoint point = Factory.makeJP(setBudgetTitleJoinPoint, this, this, budgetTitle);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order is fixed at 0 target, 1 value, 2 join point.
            // BudgetSummaryDTO$SetBudgetTitleClosure.run casts the slots back in exactly this
            // order, so reordering them makes those casts fail.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = budgetTitle;
            state[2] = point;
            // The field is written only if the advice runs the closure; budgetTitle is also handed
            // over directly as the advice's second argument.
            advice.sanitizeHtml(new BudgetSummaryDTO$SetBudgetTitleClosure(state).linkClosureAndJoinPoint(69648),
                    budgetTitle);
        } catch (Throwable thrown) {
            // Lets any Throwable from the advice, checked ones included, leave this void setter
            // unwrapped and without a throws clause.
            throw rethrow(thrown);
        }
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public BudgetPeriod getBudgetPeriod() {
        return budgetPeriod;
    }

    public void setBudgetPeriod(BudgetPeriod budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    // The assignment runs through the HTML-sanitizing advice.
    public void setCurrencyId(String currencyId) {
        try {
            // Same sequence as setBudgetTitle, but with setCurrencyIdJoinPoint and the currency
            // closure; the slots must keep the order that
            // BudgetSummaryDTO$SetCurrencyIdClosure.run casts.
            JoinPoint point = Factory.makeJP(setCurrencyIdJoinPoint, this, this, currencyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = currencyId;
            state[2] = point;
            // currencyId changes only when the advice runs this closure.
            advice.sanitizeHtml(new BudgetSummaryDTO$SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648),
                    currencyId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public BudgetStatus getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(BudgetStatus budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }

    public BigDecimal getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(BigDecimal originalAmount) {
        this.originalAmount = originalAmount;
    }

    public BigDecimal getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(BigDecimal actualAmount) {
        this.actualAmount = actualAmount;
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public Date getFiscalYearStartDate() {
        return fiscalYearStartDate;
    }

    public void setFiscalYearStartDate(Date fiscalYearStartDate) {
        this.fiscalYearStartDate = fiscalYearStartDate;
    }

    public Date getFiscalYearEndDate() {
        return fiscalYearEndDate;
    }

    public void setFiscalYearEndDate(Date fiscalYearEndDate) {
        this.fiscalYearEndDate = fiscalYearEndDate;
    }

    public boolean isPrimaryBudget() {
        return primaryBudget;
    }

    public void setPrimaryBudget(boolean primaryBudget) {
        this.primaryBudget = primaryBudget;
    }

    public BudgetType getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(BudgetType budgetType) {
        this.budgetType = budgetType;
    }

    public BudgetLevel getBudgetLevel() {
        return budgetLevel;
    }

    public void setBudgetLevel(BudgetLevel budgetLevel) {
        this.budgetLevel = budgetLevel;
    }

    public BigDecimal getPendingApprovalAmount() {
        return pendingApprovalAmount;
    }

    public void setPendingApprovalAmount(BigDecimal pendingApprovalAmount) {
        this.pendingApprovalAmount = pendingApprovalAmount;
    }

    /**
     * Reached from BudgetSummaryDTO$SetBudgetTitleClosure.run; point is accepted but not read, and
     * the value, null included, is stored as given.
     */
    static final void setBudgetTitleBody(BudgetSummaryDTO dto, String budgetTitle, JoinPoint point) {
        dto.budgetTitle = budgetTitle;
    }

    /**
     * Reached from BudgetSummaryDTO$SetCurrencyIdClosure.run; point is not read and the value is
     * stored unchanged.
     */
    static final void setCurrencyIdBody(BudgetSummaryDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Creates one method-execution static part per advised setter. Each part describes the
     * setter's name, declaring type, String parameter and void return, and it is what makeJP later
     * wraps for each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetSummaryDTO.java", BudgetSummaryDTO.class);
        setBudgetTitleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBudgetTitle", "com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO",
                "java.lang.String", "budgetTitle", "", "void"), 55);
        setCurrencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.budget.dto.BudgetSummaryDTO",
                "java.lang.String", "currencyId", "", "void"), 79);
    }

    /**
     * The unchecked cast to the inferred T makes Java treat the throw as unchecked, so the
     * original Throwable propagates as is. The RuntimeException return type only lets callers
     * write throw rethrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
