/*
 * Replays a held updateMatterStatus call for around advice, unpacking the service, Long,
 * SecurityContext, MatterStatus, EventType, String, an int and the join point from its state.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure193 extends AroundClosure {
    public SharedMatterService$AjcClosure193(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // Slot 6 holds a boxed number, and Conversions.intValue unboxes it to the int parameter
        // the body expects.
        return SharedMatterService.updateMatterStatus_aroundBody192((SharedMatterService)closureState[0], (Long)closureState[1], (SecurityContext)closureState[2], (MatterStatus)closureState[3], (EventType)closureState[4], (String)closureState[5], Conversions.intValue(closureState[6]), (JoinPoint)closureState[7]);
    }
}
