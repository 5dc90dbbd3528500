/*
 * Serializable request bean for applying one BudgetAction across a budget's fiscal years. It
 * carries the budget id, two id lists, the action, a fiscal year string, a date range and the
 * acting user entity. Only setFiscalYear is routed through SanitizeHtmlAdvice. That setter builds
 * a join point and packs the DTO, value and join point into BudgetMassActionDTO$AjcClosure1. The
 * field changes only when the closure runs setFiscalYear_aroundBody0. Every other accessor reads
 * or writes its field directly.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class BudgetMassActionDTO implements Serializable {
    private Long budgetId;
    /**
     * The setters keep the caller's list reference, so later changes to that list show up in this
     * DTO.
     */
    private List<Long> budgetFiscalYearIds;
    private List<Long> budgetEntityFiscalYearIds;
    private BudgetAction budgetAction;
    private String fiscalYear;
    private Date startDate;
    private Date endDate;
    private EntityDTO budgetUserEntity;
    /**
     * Static description of the setFiscalYear execution; assigned once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs at class initialization so ajc$tjp_0 is set before setFiscalYear passes it to
        // Factory.makeJP.
        ajc$preClinit();
    }

    public Long getBudgetId() {
        return budgetId;
    }

    public void setBudgetId(Long budgetId) {
        this.budgetId = budgetId;
    }

    public List<Long> getBudgetFiscalYearIds() {
        return budgetFiscalYearIds;
    }

    public void setBudgetFiscalYearIds(List<Long> budgetFiscalYearIds) {
        this.budgetFiscalYearIds = budgetFiscalYearIds;
    }

    public List<Long> getBudgetEntityFiscalYearIds() {
        return budgetEntityFiscalYearIds;
    }

    public void setBudgetEntityFiscalYearIds(List<Long> budgetEntityFiscalYearIds) {
        this.budgetEntityFiscalYearIds = budgetEntityFiscalYearIds;
    }

    public BudgetAction getBudgetAction() {
        return budgetAction;
    }

    public void setBudgetAction(BudgetAction budgetAction) {
        this.budgetAction = budgetAction;
    }

    public String getFiscalYear() {
        return fiscalYear;
    }

    // Runs through SanitizeHtmlAdvice, which invokes the closure to store the value.
    public void setFiscalYear(String fiscalYear) {
        // Any Throwable from the join point, advice or closure is caught and rethrown as is
        // through rethrow$.
        try {
            String s = fiscalYear;
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // BudgetMassActionDTO$AjcClosure1.run casts slot 0 to the DTO, slot 1 to String and
            // slot 2 to JoinPoint, so this order must not change.
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            BudgetMassActionDTO$AjcClosure1 closure;
            // The setter never writes fiscalYear itself, so the field keeps its old value unless
            // the advice runs the closure.
            advice.sanitizeHtml(((AroundClosure) (closure = new BudgetMassActionDTO$AjcClosure1(os)))
                    .linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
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

    public EntityDTO getBudgetUserEntity() {
        return budgetUserEntity;
    }

    public void setBudgetUserEntity(EntityDTO budgetUserEntity) {
        this.budgetUserEntity = budgetUserEntity;
    }

    /**
     * Invoked from BudgetMassActionDTO$AjcClosure1.run and the only writer of fiscalYear. The join
     * point argument is not read.
     */
    static final void setFiscalYear_aroundBody0(BudgetMassActionDTO dto, String fiscalYear, JoinPoint point) {
        dto.fiscalYear = fiscalYear;
    }

    /**
     * Describes setFiscalYear as a method execution taking one String and returning void, on this
     * class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BudgetMassActionDTO.java", BudgetMassActionDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFiscalYear", "com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO",
                "java.lang.String", "fiscalYear", "", "void"), 60);
    }

    /**
     * Throws its argument unchanged and never returns, so checked exceptions pass through without
     * wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
