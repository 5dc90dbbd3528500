/*
 * Replays a held getRelatedMatterCount call for around advice, using the stored service, Long
 * argument and join point.
 */
package com.lorvoto.shared.modules.matters;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure209 extends AroundClosure {
    public SharedMatterService$AjcClosure209(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The body gives a primitive int, which Conversions.intObject boxes to fit run's Object
        // return type.
        return Conversions.intObject(SharedMatterService.getRelatedMatterCount_aroundBody208((SharedMatterService)closureState[0], (Long)closureState[1], (JoinPoint)closureState[2]));
    }
}
