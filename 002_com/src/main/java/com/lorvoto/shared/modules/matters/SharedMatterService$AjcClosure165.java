/*
 * Replays a held getVisibleOfficeValues call for around advice, passing the stored service,
 * SecurityContext and join point to the body method when the advice proceeds.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure165 extends AroundClosure {
    public SharedMatterService$AjcClosure165(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // If the state array were built in another order, these casts would throw
        // ClassCastException.
        return SharedMatterService.getVisibleOfficeValues_aroundBody164((SharedMatterService)closureState[0], (SecurityContext)closureState[1], (JoinPoint)closureState[2]);
    }
}
