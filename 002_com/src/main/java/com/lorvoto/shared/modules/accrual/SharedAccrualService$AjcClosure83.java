/*
 * Around advice proceeds into saveAccrualPeriod_aroundBody82, taking every value, the service
 * included, from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAccrualService$AjcClosure83 extends AroundClosure {
    public SharedAccrualService$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.booleanValue unwraps the boxed flag at index 4 into the primitive the body
        // expects. The body's result is returned to the advice as is.
        return SharedAccrualService.saveAccrualPeriod_aroundBody82((SharedAccrualService) state[0], (Long) state[1], (AccrualPeriodDTO) state[2], (SecurityContext) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
