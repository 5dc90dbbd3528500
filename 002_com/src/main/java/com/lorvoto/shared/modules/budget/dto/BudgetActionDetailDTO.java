/*
 * Carries a budget's ids, type, status, amount and entity details as a plain bean. Every setter
 * assigns directly except setEntityName. That setter builds a join point from a static part
 * prepared at class initialisation, wraps the assignment in SetEntityNameClosure, and lets
 * SanitizeHtmlAdvice decide when the assignment runs. Any exception thrown along that path reaches
 * the caller unchanged.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetStatus;
import com.lorvoto.shared.modules.budget.enums.BudgetType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetActionDetailDTO {

    private Long budgetId;

    private BudgetType budgetType;

    private Long budgetEntityFiscalYearId;

    private BudgetStatus budgetStatus;

    /**
     * BigDecimal keeps the amount exact. The setter stores whatever it is given, including null,
     * without scaling or rounding.
     */
    private BigDecimal lifeOfMatterAmount;

    private Long entityId;

    private String entityName;

    private Long budgetFiscalYearId;

    /**
     * The only static part here, shared by all instances. It stays null until initJoinPoints has
     * run.
     */
    private static JoinPoint.StaticPart setEntityNameJoinPoint;

    static {
        // Must run before setEntityName can be used, because makeJP takes this static part.
        initJoinPoints();
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public BudgetType getBudgetType() {
        return budgetType;
    }

    public void setBudgetType(BudgetType budgetType) {
        this.budgetType = budgetType;
    }

    public Long getBudgetEntityFiscalYearId() {
        return budgetEntityFiscalYearId;
    }

    public void setBudgetEntityFiscalYearId(Long budgetEntityFiscalYearId) {
        this.budgetEntityFiscalYearId = budgetEntityFiscalYearId;
    }

    public BudgetStatus getBudgetStatus() {
        return budgetStatus;
    }

    public void setBudgetStatus(BudgetStatus budgetStatus) {
        this.budgetStatus = budgetStatus;
    }

    public BigDecimal getLifeOfMatterAmount() {
        return lifeOfMatterAmount;
    }

    public void setLifeOfMatterAmount(BigDecimal lifeOfMatterAmount) {
        this.lifeOfMatterAmount = lifeOfMatterAmount;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * entityName is assigned only inside setEntityNameBody, reached through the closure when the
     * advice proceeds.
     */
    public void setEntityName(String entityName) {
        try {
            String value = entityName;
            JoinPoint point = Factory.makeJP(setEntityNameJoinPoint, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot 0 holds the target, slot 1 the string and slot 2 the join point.
            // SetEntityNameClosure casts each slot back by this position.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            AroundClosure closure = new SetEntityNameClosure(state);
            // the setter body runs through the HTML sanitizing around advice
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Lets checked and unchecked throwables from the advice leave unchanged. The throw is
            // never reached normally.
            throw rethrow(thrown);
        }
    }

    public Long getBudgetFiscalYearId() {
        return budgetFiscalYearId;
    }

    public void setBudgetFiscalYearId(Long budgetFiscalYearId) {
        this.budgetFiscalYearId = budgetFiscalYearId;
    }

    /**
     * Does the real store and leaves the join point argument unused. It is package-private so
     * SetEntityNameClosure can call it.
     */
    static final void setEntityNameBody(BudgetActionDetailDTO dto, String entityName, JoinPoint point) {
        dto.entityName = entityName;
    }

    /**
     * The description's name, declaring type, parameter and return type must match setEntityName
     * as written.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetActionDetailDTO.java", BudgetActionDetailDTO.class);
        setEntityNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEntityName", "com.lorvoto.shared.modules.budget.dto.BudgetActionDetailDTO",
                "java.lang.String", "entityName", "", "void"), 71);
    }

    /**
     * Casting to the inferred T hides checked exceptions from the compiler. The returned
     * RuntimeException never exists.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
