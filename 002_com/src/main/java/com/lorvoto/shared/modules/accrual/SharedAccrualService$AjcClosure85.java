/*
 * Lets around advice proceed into deleteAccrualPeriod_aroundBody84 with two Longs.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure85 extends AroundClosure {
    public SharedAccrualService$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service instance is the one the advice passes in args[0], and state[0] is not read.
        // The Longs, context and JoinPoint still come from state.
        return SharedAccrualService.deleteAccrualPeriod_aroundBody84((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
