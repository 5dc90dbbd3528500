/*
 * Replays a captured getMatterReserveCurrencyId call using only three slots: the service, one Long
 * value and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getMatterReserveCurrencyId body.
public class SharedMatterReserveService$AjcClosure89 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure89(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing is boxed or unboxed; the Long and the result pass through as objects.
        return SharedMatterReserveService.getMatterReserveCurrencyId_aroundBody88((SharedMatterReserveService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
