/*
 * Replays getLawFirmOfficeIdByBudgetId_aroundBody414 from saved state, with the service, a Long
 * and the SecurityContext in slots 0 to 2 and the join point in slot 3. The result is returned
 * unchanged.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure415 extends AroundClosure {
    public SharedBudgetService$AjcClosure415(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getLawFirmOfficeIdByBudgetId_aroundBody414((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
