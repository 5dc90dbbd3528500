/*
 * Around advice proceeds into createAccrualMatterEntry_aroundBody46 here, using only the captured
 * state array.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure47 extends AroundClosure {
    public SharedAccrualService$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int result so run can return it. Advice that unboxes it
        // gets the same int the body produced.
        return Conversions.intObject(SharedAccrualService.createAccrualMatterEntry_aroundBody46((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (Map) state[3], (SecurityContext) state[4], (JoinPoint) state[5]));
    }
}
