/*
 * Replays a held isRelatedRootMatter call for around advice, using the stored service, two Long
 * arguments and the join point.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure207 extends AroundClosure {
    public SharedMatterService$AjcClosure207(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Conversions.booleanObject boxes the primitive boolean result so that run can return an
        // Object.
        return Conversions.booleanObject(SharedMatterService.isRelatedRootMatter_aroundBody206((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (JoinPoint)closureState[3]));
    }
}
