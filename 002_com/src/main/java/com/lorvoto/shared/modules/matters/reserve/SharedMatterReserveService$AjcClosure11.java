/*
 * Lets around advice resume getMatterIndemnityReserve_aroundBody10 by replaying the five values
 * captured in the closure's state array.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure11 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the service instance, and slots 1 to 4 must follow the body's parameter
        // order exactly or the casts fail.
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        return SharedMatterReserveService.getMatterIndemnityReserve_aroundBody10(aThis, (IndemnityPaymentDTO) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
