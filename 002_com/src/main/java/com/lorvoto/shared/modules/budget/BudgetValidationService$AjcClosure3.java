/*
 * Forwards a stored validateAndGetBudgetTitle call to its static body method, casting the id to
 * Long and the title to String and returning whatever the body produces.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateAndGetBudgetTitle body.
public class BudgetValidationService$AjcClosure3 extends AroundClosure {
    public BudgetValidationService$AjcClosure3(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object id = state_[1];
        Object title = state_[2];
        // Slot 3 is the security context and slot 4 the join point, both read straight from the
        // state array.
        return BudgetValidationService.validateAndGetBudgetTitle_aroundBody2(
                (BudgetValidationService) service,
                (Long) id,
                (String) title,
                (SecurityContext) state_[3],
                (JoinPoint) state_[4]);
    }
}
