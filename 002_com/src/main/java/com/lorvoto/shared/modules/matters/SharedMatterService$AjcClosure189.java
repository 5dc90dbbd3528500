/*
 * Replays a held reOpenMatter call for around advice, unpacking the service, Long argument,
 * SecurityContext and join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure189 extends AroundClosure {
    public SharedMatterService$AjcClosure189(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharedMatterService.reOpenMatter_aroundBody188((SharedMatterService)closureState[0], (Long)closureState[1], (SecurityContext)closureState[2], (JoinPoint)closureState[3]);
        // The body is void, so run returns null.
        return null;
    }
}
