/*
 * Replays a held hasPendingMatterTypeCategoryUpdates call for around advice, using the stored
 * service, Long argument and join point.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure181 extends AroundClosure {
    public SharedMatterService$AjcClosure181(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The body returns a primitive boolean. Conversions.booleanObject boxes it because run
        // must return an Object.
        return Conversions.booleanObject(SharedMatterService.hasPendingMatterTypeCategoryUpdates_aroundBody180((SharedMatterService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]));
    }
}
