/*
 * Replays a stored getBudgetFiscalYearOptions_aroundBody386 call whose only argument is the saved
 * SecurityContext. Run reads three slots: service, context and join point.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure387 extends AroundClosure {
    public SharedBudgetService$AjcClosure387(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getBudgetFiscalYearOptions_aroundBody386((SharedBudgetService)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
