/*
 * Holds a fee structure node's fee and expense limits, notify percentages and current effort for
 * JSON output, with Jackson omitting null fields and the Money properties. Most setters assign
 * directly. The five String setters instead build a join point and a closure and pass both to
 * SanitizeHtmlAdvice.sanitizeHtml. Each field is written only when the advice runs that closure,
 * which calls the matching static body method. The join point descriptors those setters need are
 * built once in the static initializer, so they exist before any instance is used.
 */
package com.lorvoto.shared.modules.fees.dto;

import com.garvonia.lp.currency.Money;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Summary of threshold limits and current effort for a fee structure node
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ThresholdSummaryDTO {

    private Long feeStructureNodeId;
    private Money feeLimitAmount;
    /**
     * This and the other three String percentages, plus currencyId, are written only by the static
     * body methods, which the setters reach through the advice.
     */
    private String feeNotifyPercentage;
    private Money expenseLimitAmount;
    private String expenseNotifyPercentage;
    private Money feeEffortAmount;
    private String feeEffortPercentage;
    private Money expenseEffortAmount;
    private String expenseEffortPercentage;
    private String currencyId;
    /**
     * Maps with String keys and values that callers fill. Under NON_NULL they appear in the JSON
     * only once they have been set.
     */
    private Map<String, String> formattedFeeLimitAmount;
    private Map<String, String> formattedExpenseLimitAmount;
    private Map<String, String> formattedFeeEffortAmount;
    private Map<String, String> formattedExpenseEffortAmount;
    /**
     * Numeric forms of the effort figures. Unlike the String percentages, their setters assign
     * directly, without the advice.
     */
    private BigDecimal feeEffortAmountDecimal;
    private BigDecimal feeEffortPercentageDecimal;
    private BigDecimal expenseEffortAmountDecimal;
    private BigDecimal expenseEffortPercentageDecimal;

    // Join point descriptors for the string setters routed through SanitizeHtmlAdvice
    private static JoinPoint.StaticPart feeNotifyPercentageJoinPoint;
    private static JoinPoint.StaticPart expenseNotifyPercentageJoinPoint;
    private static JoinPoint.StaticPart feeEffortPercentageJoinPoint;
    private static JoinPoint.StaticPart expenseEffortPercentageJoinPoint;
    private static JoinPoint.StaticPart currencyIdJoinPoint;

    static {
        // Runs once when the class initializes, so every descriptor is set before any setter
        // passes it to Factory.makeJP.
        initJoinPoints();
    }

    public BigDecimal getFeeEffortAmountDecimal() {
        return feeEffortAmountDecimal;
    }

    public void setFeeEffortAmountDecimal(BigDecimal feeEffortAmountDecimal) {
        this.feeEffortAmountDecimal = feeEffortAmountDecimal;
    }

    public BigDecimal getFeeEffortPercentageDecimal() {
        return feeEffortPercentageDecimal;
    }

    public void setFeeEffortPercentageDecimal(BigDecimal feeEffortPercentageDecimal) {
        this.feeEffortPercentageDecimal = feeEffortPercentageDecimal;
    }

    public BigDecimal getExpenseEffortAmountDecimal() {
        return expenseEffortAmountDecimal;
    }

    public void setExpenseEffortAmountDecimal(BigDecimal expenseEffortAmountDecimal) {
        this.expenseEffortAmountDecimal = expenseEffortAmountDecimal;
    }

    public BigDecimal getExpenseEffortPercentageDecimal() {
        return expenseEffortPercentageDecimal;
    }

    public void setExpenseEffortPercentageDecimal(BigDecimal expenseEffortPercentageDecimal) {
        this.expenseEffortPercentageDecimal = expenseEffortPercentageDecimal;
    }

    public Long getFeeStructureNodeId() {
        return feeStructureNodeId;
    }

    public void setFeeStructureNodeId(Long feeStructureNodeId) {
        this.feeStructureNodeId = feeStructureNodeId;
    }

    /**
     * Jackson leaves this property out of the JSON, while the formatted map fields are serialized
     * whenever they are non-null.
     */
    @JsonIgnore
    public Money getFeeLimitAmount() {
        return feeLimitAmount;
    }

    public void setFeeLimitAmount(Money feeLimitAmount) {
        this.feeLimitAmount = feeLimitAmount;
    }

    public String getFeeNotifyPercentage() {
        return feeNotifyPercentage;
    }

    /**
     * Does not assign directly: it wraps the assignment in a closure and lets SanitizeHtmlAdvice
     * control it. If the advice runs the closure, the field receives the value captured here. If
     * it does not, the field keeps its old value.
     */
    public void setFeeNotifyPercentage(String feeNotifyPercentage) {
        try {
            // One local reference feeds the join point, the closure state and the advice argument,
            // so all three see the same string, null included.
            String value = feeNotifyPercentage;
            // The current object is passed as both this and target, and the value is the single
            // argument, matching the descriptor's one String parameter.
            JoinPoint point = Factory.makeJP(feeNotifyPercentageJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order (dto, value, join point) must match the casts in
            // SetFeeNotifyPercentageClosure.run, or the casts there throw ClassCastException.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // The closure is linked to its join point before the advice receives it. The value is
            // passed separately so the advice can inspect it.
            advice.sanitizeHtml(new SetFeeNotifyPercentageClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like the other Money getters, this one is excluded from the JSON.
     */
    @JsonIgnore
    public Money getExpenseLimitAmount() {
        return expenseLimitAmount;
    }

    public void setExpenseLimitAmount(Money expenseLimitAmount) {
        this.expenseLimitAmount = expenseLimitAmount;
    }

    public String getExpenseNotifyPercentage() {
        return expenseNotifyPercentage;
    }

    /**
     * Follows the same route as setFeeNotifyPercentage, using the expense-notify descriptor and
     * closure; the field changes only if the advice runs the closure.
     */
    public void setExpenseNotifyPercentage(String expenseNotifyPercentage) {
        try {
            String value = expenseNotifyPercentage;
            JoinPoint point = Factory.makeJP(expenseNotifyPercentageJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // The closure class chosen here decides which field the advice ends up writing;
            // passing a different closure would set a different field.
            advice.sanitizeHtml(new SetExpenseNotifyPercentageClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @JsonIgnore
    public Money getFeeEffortAmount() {
        return feeEffortAmount;
    }

    public void setFeeEffortAmount(Money feeEffortAmount) {
        this.feeEffortAmount = feeEffortAmount;
    }

    public String getFeeEffortPercentage() {
        return feeEffortPercentage;
    }

    /**
     * Follows the same route as setFeeNotifyPercentage, using the fee-effort descriptor and
     * closure.
     */
    public void setFeeEffortPercentage(String feeEffortPercentage) {
        try {
            String value = feeEffortPercentage;
            JoinPoint point = Factory.makeJP(feeEffortPercentageJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // SetFeeEffortPercentageClosure pairs this call with setFeeEffortPercentageBody.
            advice.sanitizeHtml(new SetFeeEffortPercentageClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @JsonIgnore
    public Money getExpenseEffortAmount() {
        return expenseEffortAmount;
    }

    public void setExpenseEffortAmount(Money expenseEffortAmount) {
        this.expenseEffortAmount = expenseEffortAmount;
    }

    public String getExpenseEffortPercentage() {
        return expenseEffortPercentage;
    }

    /**
     * Follows the same route as setFeeNotifyPercentage, using the expense-effort descriptor and
     * closure.
     */
    public void setExpenseEffortPercentage(String expenseEffortPercentage) {
        try {
            String value = expenseEffortPercentage;
            JoinPoint point = Factory.makeJP(expenseEffortPercentageJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // SetExpenseEffortPercentageClosure pairs this call with
            // setExpenseEffortPercentageBody.
            advice.sanitizeHtml(new SetExpenseEffortPercentageClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getCurrencyId() {
        return currencyId;
    }

    /**
     * The currency id goes through the same advice route as the percentages, so it is handled the
     * same way before it is stored.
     */
    public void setCurrencyId(String currencyId) {
        try {
            String value = currencyId;
            JoinPoint point = Factory.makeJP(currencyIdJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            // SetCurrencyIdClosure pairs this call with setCurrencyIdBody.
            advice.sanitizeHtml(new SetCurrencyIdClosure(state).linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Map<String, String> getFormattedFeeLimitAmount() {
        return formattedFeeLimitAmount;
    }

    /**
     * Stores the caller's map reference as is, so later changes to that map show through this DTO;
     * the other three map setters behave the same way.
     */
    public void setFormattedFeeLimitAmount(Map<String, String> formattedFeeLimitAmount) {
        this.formattedFeeLimitAmount = formattedFeeLimitAmount;
    }

    public Map<String, String> getFormattedExpenseLimitAmount() {
        return formattedExpenseLimitAmount;
    }

    public void setFormattedExpenseLimitAmount(Map<String, String> formattedExpenseLimitAmount) {
        this.formattedExpenseLimitAmount = formattedExpenseLimitAmount;
    }

    public Map<String, String> getFormattedFeeEffortAmount() {
        return formattedFeeEffortAmount;
    }

    public void setFormattedFeeEffortAmount(Map<String, String> formattedFeeEffortAmount) {
        this.formattedFeeEffortAmount = formattedFeeEffortAmount;
    }

    public Map<String, String> getFormattedExpenseEffortAmount() {
        return formattedExpenseEffortAmount;
    }

    public void setFormattedExpenseEffortAmount(Map<String, String> formattedExpenseEffortAmount) {
        this.formattedExpenseEffortAmount = formattedExpenseEffortAmount;
    }

    /**
     * Performs the real write for setFeeNotifyPercentage and is called from
     * SetFeeNotifyPercentageClosure.run. It is static and package-private so the closure class in
     * this package can reach it without going through the setter again.
     */
    static final void setFeeNotifyPercentageBody(ThresholdSummaryDTO dto, String feeNotifyPercentage,
            JoinPoint point) {
        dto.feeNotifyPercentage = feeNotifyPercentage;
    }

    /**
     * Performs the real write for setExpenseNotifyPercentage, called from its closure.
     */
    static final void setExpenseNotifyPercentageBody(ThresholdSummaryDTO dto, String expenseNotifyPercentage,
            JoinPoint point) {
        dto.expenseNotifyPercentage = expenseNotifyPercentage;
    }

    /**
     * Performs the real write for setFeeEffortPercentage, called from its closure.
     */
    static final void setFeeEffortPercentageBody(ThresholdSummaryDTO dto, String feeEffortPercentage,
            JoinPoint point) {
        dto.feeEffortPercentage = feeEffortPercentage;
    }

    /**
     * Performs the real write for setExpenseEffortPercentage, called from its closure.
     */
    static final void setExpenseEffortPercentageBody(ThresholdSummaryDTO dto, String expenseEffortPercentage,
            JoinPoint point) {
        dto.expenseEffortPercentage = expenseEffortPercentage;
    }

    /**
     * Performs the real write for setCurrencyId, called from SetCurrencyIdClosure.run.
     */
    static final void setCurrencyIdBody(ThresholdSummaryDTO dto, String currencyId, JoinPoint point) {
        dto.currencyId = currencyId;
    }

    /**
     * Builds one method-execution descriptor per advised setter from its name, declaring type,
     * single String parameter name and void return.
     */
    private static void initJoinPoints() {
        // The Factory ties every descriptor it makes to this class and the given source file name.
        Factory factory = new Factory("ThresholdSummaryDTO.java", ThresholdSummaryDTO.class);
        feeNotifyPercentageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeNotifyPercentage",
                "com.lorvoto.shared.modules.fees.dto.ThresholdSummaryDTO", "java.lang.String", "feeNotifyPercentage", "",
                "void"), 88);
        expenseNotifyPercentageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseNotifyPercentage",
                "com.lorvoto.shared.modules.fees.dto.ThresholdSummaryDTO", "java.lang.String", "expenseNotifyPercentage",
                "", "void"), 105);
        feeEffortPercentageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFeeEffortPercentage",
                "com.lorvoto.shared.modules.fees.dto.ThresholdSummaryDTO", "java.lang.String", "feeEffortPercentage", "",
                "void"), 122);
        expenseEffortPercentageJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setExpenseEffortPercentage",
                "com.lorvoto.shared.modules.fees.dto.ThresholdSummaryDTO", "java.lang.String", "expenseEffortPercentage",
                "", "void"), 139);
        // Gives currencyId a descriptor like the percentages, so its setter can build a join point
        // in the same way.
        currencyIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrencyId", "com.lorvoto.shared.modules.fees.dto.ThresholdSummaryDTO",
                "java.lang.String", "currencyId", "", "void"), 147);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown unchanged. T
        // is inferred as RuntimeException at each call, which spares callers a throws clause. The
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
