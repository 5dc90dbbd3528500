/*
 * Runs isSingleMatterBudgetsLimitReached from stored arguments, casting a list and a Long id from
 * slots 1 and 2, then boxes the primitive boolean result with Conversions.booleanObject so run can
 * return it as Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around-advice closure that runs the original isSingleMatterBudgetsLimitReached body.
public class BudgetValidationService$AjcClosure5 extends AroundClosure {
    public BudgetValidationService$AjcClosure5(Object[] state) {
        super(state);
    }

    public Object run(Object[] state) {
        Object[] state_ = this.state;
        Object service = state_[0];
        Object list = state_[1];
        Object id = state_[2];
        // The security context and join point come from slots 3 and 4, and the list is cast raw,
        // so its elements are not checked here.
        return Conversions.booleanObject(
                BudgetValidationService.isSingleMatterBudgetsLimitReached_aroundBody4(
                        (BudgetValidationService) service,
                        (List) list,
                        (Long) id,
                        (SecurityContext) state_[3],
                        (JoinPoint) state_[4]));
    }
}
