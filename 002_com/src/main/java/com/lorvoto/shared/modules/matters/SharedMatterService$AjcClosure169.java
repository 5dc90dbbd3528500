/*
 * Replays a held updateMatterCategory call for around advice, unpacking the service, four Long
 * arguments and the join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure169 extends AroundClosure {
    public SharedMatterService$AjcClosure169(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        SharedMatterService.updateMatterCategory_aroundBody168((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (Long)closureState[3], (Long)closureState[4], (JoinPoint)closureState[5]);
        // The body returns nothing, so run gives null to the advice's proceed call.
        return null;
    }
}
