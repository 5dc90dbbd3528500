/*
 * Replays a held addToMatterStaff call for around advice, unpacking the service, two Long
 * arguments and the join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure185 extends AroundClosure {
    public SharedMatterService$AjcClosure185(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharedMatterService.addToMatterStaff_aroundBody184((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
        // The body is void, so null goes back to the advice.
        return null;
    }
}
