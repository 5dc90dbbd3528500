/*
 * Serializable bean for one detail line of a fiscal-year period: ids, a detail type, current and
 * actual Money amounts and a start date. Lombok generates every accessor except setOwnerCodeId,
 * the only String field. That setter packs the DTO, value and join point into a closure for
 * SanitizeHtmlAdvice, and the field is assigned only when the closure calls setOwnerCodeIdBody.
 */
package com.lorvoto.shared.modules.budget.dto;

import com.garvonia.lp.currency.Money;
import com.lorvoto.shared.modules.budget.enums.BudgetPeriodDetailType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class BudgetEntityFiscalYearPeriodDetailDTO implements Serializable {

    private Long budgetEntityFiscalYearPeriodDetailId;

    private Long budgetEntityFiscalYearPeriodId;

    private Long budgetEntityFiscalYearId;

    private Long budgetCodeId;

    private String ownerCodeId;

    private BudgetPeriodDetailType detailType;

    private Money currentAmount;

    private Money actualAmount;

    private Date startDate;

    private static JoinPoint.StaticPart ownerCodeIdSetterPart;

    static {
        // Fills ownerCodeIdSetterPart before any setter can pass it to Factory.makeJP.
        initJoinPoints();
    }

    // The assignment runs inside the HTML sanitizing around-advice.
    public void setOwnerCodeId(String ownerCodeId) {
        try {
            JoinPoint point = Factory.makeJP(ownerCodeIdSetterPart, this, this, ownerCodeId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order here (dto, value, join point) must match the casts in the closure's run
            // method.
            Object[] args = new Object[] {this, ownerCodeId, point};
            // The raw value goes to the advice along with the linked join point; any throwable
            // comes out through rethrow without wrapping.
            advice.sanitizeHtml(new BudgetEntityFiscalYearPeriodDetailDTOOwnerCodeIdClosure(args)
                    .linkClosureAndJoinPoint(69648), ownerCodeId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached through the closure; a direct call assigns without the advice.
     */
    static final void setOwnerCodeIdBody(BudgetEntityFiscalYearPeriodDetailDTO dto, String ownerCodeId,
            JoinPoint point) {
        dto.ownerCodeId = ownerCodeId;
    }

    /**
     * Describes setOwnerCodeId by name, declaring class, String parameter and void return for the
     * join point.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BudgetEntityFiscalYearPeriodDetailDTO.java",
                BudgetEntityFiscalYearPeriodDetailDTO.class);
        ownerCodeIdSetterPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerCodeId",
                "com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearPeriodDetailDTO", "java.lang.String",
                "ownerCodeId", "", "void"), 59);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException, so checked throwables escape undeclared.
        throw (T) thrown;
    }
}
