/*
 * Around advice proceeds into createAccrualHistoryEvent_aroundBody50, passing two Longs, an
 * EventType, a Long and a Date from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure51 extends AroundClosure {
    public SharedAccrualService$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Eight state slots feed the body by position. A null in any slot passes through the casts
        // unchanged, because casting null never throws.
        return SharedAccrualService.createAccrualHistoryEvent_aroundBody50((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (EventType) state[3], (Long) state[4], (Date) state[5], (SecurityContext) state[6], (JoinPoint) state[7]);
    }
}
