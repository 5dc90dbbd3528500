/*
 * Lets around advice proceed into batchFormatMoneyForAccrualPeriodEntry_aroundBody6 with a List
 * from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure7 extends AroundClosure {
    public SharedAccrualService$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call stands alone and run returns null afterwards, so on normal completion the
        // advice always receives null from proceed.
        SharedAccrualService.batchFormatMoneyForAccrualPeriodEntry_aroundBody6((SharedAccrualService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
