/*
 * Lets around advice proceed into createAccrualMatterEntry_aroundBody44, which takes two Longs and
 * a Map.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure45 extends AroundClosure {
    public SharedAccrualService$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns an int, and Conversions.intObject boxes it into an Integer because run
        // must return an Object. The service instance is taken from args[0], not state[0].
        return Conversions.intObject(SharedAccrualService.createAccrualMatterEntry_aroundBody44((SharedAccrualService) args[0], (Long) state[1], (Long) state[2], (Map) state[3], (SecurityContext) state[4], (JoinPoint) state[5]));
    }
}
