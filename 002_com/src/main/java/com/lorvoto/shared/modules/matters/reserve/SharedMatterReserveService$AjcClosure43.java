/*
 * Resumes activateMatterReserveChangeReason_aroundBody42 for around advice, passing a captured
 * List together with the security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterReserveService$AjcClosure43 extends AroundClosure {

    public SharedMatterReserveService$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService aThis = (SharedMatterReserveService) state[0];

        // The raw List cast checks no elements, so elements of the wrong type only surface inside
        // the body, and null is returned because the body is void.
        SharedMatterReserveService.activateMatterReserveChangeReason_aroundBody42(aThis, (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
