/*
 * Holds the arguments of a validateBudget call and, when run, unpacks them by position and invokes
 * the static body method on BudgetValidationService, returning its result unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.modules.budget.dto.BudgetDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the original validateBudget body.
public class BudgetValidationService$AjcClosure1 extends AroundClosure {
    /**
     * AroundClosure keeps this array, and its slot order must match the casts in run.
     */
    public BudgetValidationService$AjcClosure1(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetCreation = state_[1];
        // Slot 2 holds the boolean in boxed form, so Conversions.booleanValue unboxes it for the
        // primitive parameter.
        boolean flag = Conversions.booleanValue(state_[2]);
        Object budget = state_[3];
        return BudgetValidationService.validateBudget_aroundBody0(
                (BudgetValidationService) service,
                (BudgetCreationDTO) budgetCreation,
                flag,
                (BudgetDTO) budget,
                (SecurityContext) state_[4],
                (JoinPoint) state_[5]);
    }
}
