/*
 * Lets around advice proceed into createAccrualHistoryEventWithDetails_aroundBody52, which takes
 * the same argument types as AjcClosure51 plus one String.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure53 extends AroundClosure {
    public SharedAccrualService$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The String sits at index 6, which pushes SecurityContext to index 7 and JoinPoint to
        // index 8, so the state array here needs nine entries.
        return SharedAccrualService.createAccrualHistoryEventWithDetails_aroundBody52((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (EventType) state[3], (Long) state[4], (Date) state[5], (String) state[6], (SecurityContext) state[7], (JoinPoint) state[8]);
    }
}
