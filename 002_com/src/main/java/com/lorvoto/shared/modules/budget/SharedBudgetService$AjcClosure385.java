/*
 * Replays getLawFirmOfficeRelatedMatterBudgetEnforceList_aroundBody384 from saved state. The
 * service is at slot 0, a Long and the caller's SecurityContext are at slots 1 and 2, and the join
 * point is at slot 3. The result is returned as is.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure385 extends AroundClosure {
    public SharedBudgetService$AjcClosure385(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SharedBudgetService.getLawFirmOfficeRelatedMatterBudgetEnforceList_aroundBody384((SharedBudgetService)state[0], (Long)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
    }
}
