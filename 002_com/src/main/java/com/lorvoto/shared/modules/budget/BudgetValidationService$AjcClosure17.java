/*
 * Carries the service, a BudgetType and the join point for validateCloseBudgetAction, and run
 * forwards them to the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateCloseBudgetAction body.
public class BudgetValidationService$AjcClosure17 extends AroundClosure {
    public BudgetValidationService$AjcClosure17(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object budgetType = state_[1];
        // Only three slots are read and there is no security context, so the join point sits at
        // index 2 rather than after a context argument.
        return BudgetValidationService.validateCloseBudgetAction_aroundBody16(
                (BudgetValidationService) service,
                (BudgetType) budgetType,
                (JoinPoint) state_[2]);
    }
}
