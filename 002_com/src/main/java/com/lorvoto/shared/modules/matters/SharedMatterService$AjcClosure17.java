/*
 * Replays a held updateAddRemoveLFOMatterEvent call for around advice, unpacking six stored
 * arguments plus the service and join point from its state array.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedMatterService$AjcClosure17 extends AroundClosure {
    public SharedMatterService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slots 1 to 6 hold two Longs, an EventType, two Strings and a Long, in the body's
        // parameter order. The join point sits in the last slot.
        SharedMatterService.updateAddRemoveLFOMatterEvent_aroundBody16((SharedMatterService)closureState[0], (Long)closureState[1], (Long)closureState[2], (EventType)closureState[3], (String)closureState[4], (String)closureState[5], (Long)closureState[6], (JoinPoint)closureState[7]);
        return null;
    }
}
