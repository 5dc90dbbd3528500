/*
 * Lets around advice proceed into formatMoneyForAccrualPeriodEntry_aroundBody4 with a Long and a
 * BigDecimal.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure5 extends AroundClosure {
    public SharedAccrualService$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are read from state in order, ending with the JoinPoint at index 4. The run
        // argument is not consulted.
        return SharedAccrualService.formatMoneyForAccrualPeriodEntry_aroundBody4((SharedAccrualService) state[0], (Long) state[1], (BigDecimal) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
