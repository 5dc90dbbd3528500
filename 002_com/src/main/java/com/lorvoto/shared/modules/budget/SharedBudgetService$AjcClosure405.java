/*
 * Replays a stored getLawFirmOfficeIdsByBudgetFiscalYear_aroundBody404 call using the service, a
 * Long and the SecurityContext from state slots 0 to 2, with the join point at slot 3. The result
 * is returned as is.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure405 extends AroundClosure {
    public SharedBudgetService$AjcClosure405(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getLawFirmOfficeIdsByBudgetFiscalYear_aroundBody404((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
