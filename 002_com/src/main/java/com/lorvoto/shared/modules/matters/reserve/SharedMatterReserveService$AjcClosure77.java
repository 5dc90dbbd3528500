/*
 * Replays a captured getReservePaymentMatterId call, which passes two Long values and no security
 * context.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original getReservePaymentMatterId body.
public class SharedMatterReserveService$AjcClosure77 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 3 holds the join point, which the body receives last.
        return SharedMatterReserveService.getReservePaymentMatterId_aroundBody76((SharedMatterReserveService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
