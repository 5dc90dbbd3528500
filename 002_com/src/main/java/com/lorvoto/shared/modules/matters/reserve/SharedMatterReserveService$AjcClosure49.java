/*
 * Replays getMatterReserveEmailSetting_aroundBody48 for around advice with the service, two Long
 * objects and the join point, and no security context.
 */
package com.lorvoto.shared.modules.matters.reserve;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure49 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The Long slots are cast, not unboxed, so null values reach the body unchanged.
        return SharedMatterReserveService.getMatterReserveEmailSetting_aroundBody48(aThis, (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
