/*
 * Around advice proceeds through this closure into copyAccrualAssignedLawfirmOffices_aroundBody38,
 * using the arguments captured at construction.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure39 extends AroundClosure {
    public SharedAccrualService$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run argument is ignored. The service, three Longs, SecurityContext and JoinPoint all
        // come from captured state, in that order.
        return SharedAccrualService.copyAccrualAssignedLawfirmOffices_aroundBody38((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
