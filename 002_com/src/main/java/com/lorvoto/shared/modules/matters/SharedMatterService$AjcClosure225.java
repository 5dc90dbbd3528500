/*
 * Stores the arguments of an around-advised call and, when run, replays them into the static body
 * method getRelatedRootMatterId_aroundBody224.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure225 extends AroundClosure {
    public SharedMatterService$AjcClosure225(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot order must match the body method's parameters: service, Long, security context,
        // join point.
        return SharedMatterService.getRelatedRootMatterId_aroundBody224((SharedMatterService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
