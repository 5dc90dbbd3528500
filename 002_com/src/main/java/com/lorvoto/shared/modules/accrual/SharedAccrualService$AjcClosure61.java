/*
 * Lets around advice proceed into getAccrualContactsByAccrualPeriodIds_aroundBody60 with a List
 * taken from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure61 extends AroundClosure {
    public SharedAccrualService$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The List is cast without a type argument, so its elements are not checked at this point.
        return SharedAccrualService.getAccrualContactsByAccrualPeriodIds_aroundBody60((SharedAccrualService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
