/*
 * Replays a held getRelatedMatterIds call for around advice, passing the stored service, two Long
 * arguments and join point to the body and returning its result.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure223 extends AroundClosure {
    public SharedMatterService$AjcClosure223(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return SharedMatterService.getRelatedMatterIds_aroundBody222((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]);
    }
}
