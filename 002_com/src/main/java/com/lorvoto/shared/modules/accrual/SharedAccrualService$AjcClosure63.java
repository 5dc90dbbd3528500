/*
 * Around advice proceeds into getFiscalStartMonth_aroundBody62, which needs only the service, a
 * SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure63 extends AroundClosure {
    public SharedAccrualService$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the body's int result, because run must return an Object to
        // the advice.
        return Conversions.intObject(SharedAccrualService.getFiscalStartMonth_aroundBody62((SharedAccrualService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
