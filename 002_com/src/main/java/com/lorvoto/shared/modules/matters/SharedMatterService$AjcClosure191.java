/*
 * Replays a held reOpenIntake call for around advice, unpacking the service, Long argument,
 * SecurityContext and join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure191 extends AroundClosure {
    public SharedMatterService$AjcClosure191(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharedMatterService.reOpenIntake_aroundBody190((SharedMatterService)closureState[0], (Long)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
        // The body is void, so proceed receives null.
        return null;
    }
}
