/*
 * Lets around advice resume getReserverRecoveryHistory_aroundBody30 with the service, two Long
 * values, the security context and the join point held in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure31 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // run catches nothing, so any exception the body throws propagates straight to the advice.
        return SharedMatterReserveService.getReserverRecoveryHistory_aroundBody30(aThis, (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
