/*
 * Replays a held removeMatterRelationship call for around advice, passing the stored service, a
 * Long, a List, a SecurityContext and the join point to the body numbered 220.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure221 extends AroundClosure {
    public SharedMatterService$AjcClosure221(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The List is cast as a raw type, so its element type is not checked here. The int result
        // is boxed for run's Object return.
        return Conversions.intObject(SharedMatterService.removeMatterRelationship_aroundBody220((SharedMatterService)closureState[0], (Long)closureState[1], (List)closureState[2], (SecurityContext)closureState[3], (JoinPoint)closureState[4]));
    }
}
