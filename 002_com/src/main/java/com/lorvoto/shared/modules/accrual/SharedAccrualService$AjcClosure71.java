/*
 * Lets around advice proceed into doesDuplicateAccrualNameExistForClient_aroundBody70 with a
 * String and a Long.
 */
package com.lorvoto.shared.modules.accrual;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure71 extends AroundClosure {
    public SharedAccrualService$AjcClosure71(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanObject boxes the boolean result into a Boolean. There is no
        // SecurityContext slot, so the JoinPoint sits at index 3.
        return Conversions.booleanObject(SharedAccrualService.doesDuplicateAccrualNameExistForClient_aroundBody70((SharedAccrualService) state[0], (String) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
