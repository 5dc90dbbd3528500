/*
 * Replays getMatterReserveChangeReasonList_aroundBody38 for around advice from a state array
 * holding the target, the security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure39 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Whatever the body returns is handed to the advice as a plain Object, without conversion.
        return SharedMatterReserveService.getMatterReserveChangeReasonList_aroundBody38(aThis, (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
