/*
 * Resumes getMatterReserveChangeReasons_aroundBody46 when around advice proceeds, passing a
 * MatterReserveType from state along with the security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.modules.matters.reserve.enums.MatterReserveType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure47 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure47(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // Slot 1 must hold a MatterReserveType or null, since any other value makes the cast throw
        // ClassCastException before the body runs.
        return SharedMatterReserveService.getMatterReserveChangeReasons_aroundBody46(aThis, (MatterReserveType) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
