/*
 * Lets advice proceed into validateReopenBudgetAction: the stored id, security context and list
 * are cast back from the state array and handed to the static body method along with the join
 * point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateReopenBudgetAction body.
public class BudgetValidationService$AjcClosure23 extends AroundClosure {
    public BudgetValidationService$AjcClosure23(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object id = state_[1];
        Object securityContext = state_[2];
        Object list = state_[3];
        BudgetValidationService.validateReopenBudgetAction_aroundBody22(
                (BudgetValidationService) service,
                (Long) id,
                (SecurityContext) securityContext,
                (List) list,
                (JoinPoint) state_[4]);
        // The body returns nothing, so run yields null to meet its Object return type.
        return null;
    }
}
