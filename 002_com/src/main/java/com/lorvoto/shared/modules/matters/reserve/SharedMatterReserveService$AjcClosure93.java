/*
 * Replays a captured getMatterReserveEventHistoryByClientDivision call across nine slots: the
 * service, a Long, two Dates, a Long, a String, an int, a String and the join point.
 */
package com.lorvoto.shared.modules.matters.reserve;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure that runs the original getMatterReserveEventHistoryByClientDivision body.
public class SharedMatterReserveService$AjcClosure93 extends AroundClosure {
    public SharedMatterReserveService$AjcClosure93(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 6 for the body's primitive int; every other slot is a
        // plain cast.
        return SharedMatterReserveService.getMatterReserveEventHistoryByClientDivision_aroundBody92((SharedMatterReserveService) state[0], (Long) state[1], (Date) state[2], (Date) state[3], (Long) state[4], (String) state[5], Conversions.intValue(state[6]), (String) state[7], (JoinPoint) state[8]);
    }
}
