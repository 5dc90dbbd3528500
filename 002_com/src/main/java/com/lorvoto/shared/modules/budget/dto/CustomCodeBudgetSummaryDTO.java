/*
 * Carries one budget summary row: fiscal-year and entity ids, a date range, a currency id, a
 * category, an amount and a law firm office. Most properties are plain fields, but the two String
 * setters don't assign directly. Each builds a join point from a static part prepared once in the
 * static initializer, wraps this object, the value and that join point in a closure, and hands
 * both to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when the advice runs the
 * closure, which calls back into the matching static doSet method, and any throwable from that
 * path leaves the setter unwrapped through rethrow.
 */
package com.lorvoto.shared.modules.budget.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import com.lorvoto.shared.modules.budget.enums.CustomCodeBudgetSummaryCategory;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomCodeBudgetSummaryDTO implements Serializable {
    @Getter @Setter private Long budgetId;
    @Getter @Setter private Long customCodeId;
    @Getter @Setter private Long budgetEntityFiscalYearPeriodId;
    @Getter @Setter private BigDecimal actualAmount;
    @Getter @Setter private BigDecimal actualHours;
    @Getter @Setter private BigDecimal estimateAmount;
    @Getter @Setter private BigDecimal estimateHours;
    @Getter @Setter private BigDecimal modifiedEstimateAmount;
    @Getter @Setter private BigDecimal modifiedEstimateHours;
    private Long budgetFiscalYearId;
    private Date startDate;
    private Date endDate;
    private String currenyId;
    private CustomCodeBudgetSummaryCategory customCodeBudgetSummaryCategory;
    private BigDecimal budgetAmount;
    private Long budgetEntityFiscalYearId;
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    /**
     * All instances share these static parts, and initJoinPoints fills them. They stay null until
     * the static block runs, and each String setter passes its part to Factory.makeJP.
     */
    private static JoinPoint.StaticPart currenyIdSetterPart;
    private static JoinPoint.StaticPart lawFirmOfficeNameSetterPart;

    static {
        // Runs once when the class loads, so both static parts exist before any instance can call
        // a String setter.
        initJoinPoints();
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getCurrenyId() {
        return currenyId;
    }

    public void setCurrenyId( String currenyId) {
        // the assignment runs through the HTML sanitizing advice
        try {
            // The join point records this object as both this and target, plus the incoming value,
            // matching the method-execution signature built in initJoinPoints.
            JoinPoint point = Factory.makeJP(currenyIdSetterPart, this, this, currenyId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The closure's run reads this array as state[0], state[1] and state[2], in the order
            // target, value, join point. Changing the order on one side alone breaks the casts
            // there.
            AroundClosure closure = new CustomCodeCurrenyIdSetterClosure(new Object[] {this, currenyId, point});
            // If the advice never runs the closure, currenyId keeps its old value. The call
            // returns nothing that the setter uses.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), currenyId);
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler the block ends here. rethrow itself never
            // returns.
            throw rethrow(thrown);
        }
    }

    public CustomCodeBudgetSummaryCategory getCustomCodeBudgetSummaryCategory() {
        return customCodeBudgetSummaryCategory;
    }

    public void setCustomCodeBudgetSummaryCategory(CustomCodeBudgetSummaryCategory customCodeBudgetSummaryCategory) {
        this.customCodeBudgetSummaryCategory = customCodeBudgetSummaryCategory;
    }

    public BigDecimal getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(BigDecimal budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public Long getBudgetEntityFiscalYearId() {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName( String lawFirmOfficeName) {
        // the assignment runs through the HTML sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(lawFirmOfficeNameSetterPart, this, this, lawFirmOfficeName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            AroundClosure closure = new CustomCodeLawFirmOfficeNameSetterClosure(
                    new Object[] {this, lawFirmOfficeName, point});
            // Same flow as setCurrenyId, but with this setter's own static part and closure type,
            // so the assignment lands on lawFirmOfficeName.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), lawFirmOfficeName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only the closure reaches this method. The point argument is accepted but not read, and the
     * value is stored exactly as the closure's state holds it.
     */
    static final void doSetCurrenyId(CustomCodeBudgetSummaryDTO target, String currenyId, JoinPoint point) {
        target.currenyId = currenyId;
    }

    static final void doSetLawFirmOfficeName(CustomCodeBudgetSummaryDTO target, String lawFirmOfficeName,
            JoinPoint point) {
        target.lawFirmOfficeName = lawFirmOfficeName;
    }

    /**
     * The strings spell out each setter's name, declaring class, parameter type and name, and void
     * return. If a setter is renamed or its parameter changes, these must be edited to match.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CustomCodeBudgetSummaryDTO.java", CustomCodeBudgetSummaryDTO.class);
        currenyIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrenyId",
                "com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO", "java.lang.String", "currenyId", "",
                "void"), 50);
        lawFirmOfficeNameSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setLawFirmOfficeName",
                "com.lorvoto.shared.modules.budget.dto.CustomCodeBudgetSummaryDTO", "java.lang.String",
                "lawFirmOfficeName", "", "void"), 90);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
