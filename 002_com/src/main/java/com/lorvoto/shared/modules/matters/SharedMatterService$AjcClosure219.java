/*
 * Replays a held removeMatterRelationship call for around advice, passing the stored service, two
 * Longs, a SecurityContext and the join point to the body numbered 218.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure219 extends AroundClosure {
    public SharedMatterService$AjcClosure219(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Conversions.intObject boxes the int result. Closure 221 handles the overload that takes
        // a List.
        return Conversions.intObject(SharedMatterService.removeMatterRelationship_aroundBody218((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (SecurityContext)closureState[3], (JoinPoint)closureState[4]));
    }
}
