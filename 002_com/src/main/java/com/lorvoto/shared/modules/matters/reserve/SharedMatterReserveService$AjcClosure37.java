/*
 * Resumes deleteReserveRecovery_aroundBody36 when around advice proceeds, supplying the four
 * values captured at construction.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure37 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        SharedMatterReserveService.deleteReserveRecovery_aroundBody36(aThis, (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // With nothing returned from the body, null is the value proceed yields to the advice.
        return null;
    }
}
