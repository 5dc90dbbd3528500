/*
 * Lets around advice proceed into saveAccrualPeriod_aroundBody80 with a Long, an AccrualPeriodDTO
 * and a boolean flag.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure81 extends AroundClosure {
    public SharedAccrualService$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service comes from args[0] rather than state[0]. The flag at index 4 is stored
        // boxed, and Conversions.booleanValue unwraps it before the call.
        return SharedAccrualService.saveAccrualPeriod_aroundBody80((SharedAccrualService) args[0], (Long) state[1], (AccrualPeriodDTO) state[2], (SecurityContext) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
