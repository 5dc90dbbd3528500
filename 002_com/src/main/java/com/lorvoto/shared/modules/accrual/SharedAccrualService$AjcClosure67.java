/*
 * Lets around advice proceed into getAccrualColumns_aroundBody66 with a Long from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure67 extends AroundClosure {
    public SharedAccrualService$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads service, Long, SecurityContext and JoinPoint from state in that order and returns
        // the body's result unchanged.
        return SharedAccrualService.getAccrualColumns_aroundBody66((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
