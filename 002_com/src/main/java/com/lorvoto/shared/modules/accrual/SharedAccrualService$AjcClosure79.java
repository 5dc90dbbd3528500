/*
 * Around advice reaches getNextAccrualPeriod_aroundBody78 with an AccrualOverviewDTO and an
 * AccrualPeriodCreateDTO.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualOverviewDTO;
import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure79 extends AroundClosure {
    public SharedAccrualService$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Index 1 must hold an AccrualOverviewDTO and index 2 an AccrualPeriodCreateDTO. The
        // remaining slots carry the SecurityContext and JoinPoint, and the result is returned
        // without conversion.
        return SharedAccrualService.getNextAccrualPeriod_aroundBody78((SharedAccrualService) state[0], (AccrualOverviewDTO) state[1], (AccrualPeriodCreateDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
