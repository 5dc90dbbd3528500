/*
 * Lets around advice proceed into inactivateMatterReserveChangeReason_aroundBody44 with the List,
 * the security context and the join point captured in state.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure45 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        SharedMatterReserveService.inactivateMatterReserveChangeReason_aroundBody44(aThis, (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        // The body is void, so null goes back through proceed, and the element types in the raw
        // List are never checked here.
        return null;
    }
}
