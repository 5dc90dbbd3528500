/*
 * Around advice reaches getRequiredAccrualColumns_aroundBody68 with two Longs.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure69 extends AroundClosure {
    public SharedAccrualService$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // No SecurityContext is passed here, so the state array holds only four entries: service,
        // two Longs, JoinPoint.
        return SharedAccrualService.getRequiredAccrualColumns_aroundBody68((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
