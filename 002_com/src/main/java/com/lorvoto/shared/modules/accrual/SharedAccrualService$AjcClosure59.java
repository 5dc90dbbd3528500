/*
 * Lets around advice proceed into getAccrualContacts_aroundBody58 with a single Long from captured
 * state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure59 extends AroundClosure {
    public SharedAccrualService$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order is service, Long, SecurityContext, JoinPoint. The result is returned as an
        // Object without any conversion.
        return SharedAccrualService.getAccrualContacts_aroundBody58((SharedAccrualService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
