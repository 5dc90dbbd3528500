/*
 * Around advice reaches deleteAccrualPeriod_aroundBody86 with two Longs from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure87 extends AroundClosure {
    public SharedAccrualService$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike AjcClosure85, the service here is read from state[0], so the run argument is
        // ignored entirely and the body's result returns unchanged.
        return SharedAccrualService.deleteAccrualPeriod_aroundBody86((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
