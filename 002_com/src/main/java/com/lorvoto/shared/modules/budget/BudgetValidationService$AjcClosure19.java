/*
 * Wraps a validateAutomatedMultiMatterBudgetLimit call whose body returns nothing: run unpacks the
 * service, security context, list and join point and invokes the static body method.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around-advice closure that runs the original validateAutomatedMultiMatterBudgetLimit body.
public class BudgetValidationService$AjcClosure19 extends AroundClosure {
    public BudgetValidationService$AjcClosure19(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object securityContext = state_[1];
        Object list = state_[2];
        BudgetValidationService.validateAutomatedMultiMatterBudgetLimit_aroundBody18(
                (BudgetValidationService) service,
                (SecurityContext) securityContext,
                (List) list,
                (JoinPoint) state_[3]);
        // The body has no result, so null is returned to satisfy the Object return type of
        // AroundClosure.run.
        return null;
    }
}
