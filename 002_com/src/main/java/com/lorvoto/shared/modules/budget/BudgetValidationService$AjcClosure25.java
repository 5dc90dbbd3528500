/*
 * Unpacks seven stored slots for validateBudgetLevelMassAction and calls its static body method,
 * returning the result unchanged. Two of the arguments are primitive ints, which the array can
 * hold only in boxed form.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetEntityFiscalYearActionDetailDTO;
import com.lorvoto.shared.modules.budget.enums.BudgetAction;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the original validateBudgetLevelMassAction body.
public class BudgetValidationService$AjcClosure25 extends AroundClosure {
    public BudgetValidationService$AjcClosure25(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object actionDetail = state_[1];
        Object budgetAction = state_[2];
        // Slots 3 and 4 are unboxed with Conversions.intValue, and their order matters: swapping
        // them would pass the two ints to the wrong parameters without any type error.
        int firstValue = Conversions.intValue(state_[3]);
        int secondValue = Conversions.intValue(state_[4]);
        return BudgetValidationService.validateBudgetLevelMassAction_aroundBody24(
                (BudgetValidationService) service,
                (BudgetEntityFiscalYearActionDetailDTO) actionDetail,
                (BudgetAction) budgetAction,
                firstValue,
                secondValue,
                (SecurityContext) state_[5],
                (JoinPoint) state_[6]);
    }
}
