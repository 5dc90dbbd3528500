/*
 * Replays a captured queueReserveDocumentsForSearchUpdate call, which takes no data argument, only
 * the service, a security context and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure that runs the original queueReserveDocumentsForSearchUpdate body.
public class SharedMatterReserveService$AjcClosure97 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure97(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedMatterReserveService.queueReserveDocumentsForSearchUpdate_aroundBody96((SharedMatterReserveService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
        // The body returns nothing, so run yields null to the advice.
        return null;
    }
}
