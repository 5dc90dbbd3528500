/*
 * Lets around advice proceed into getNextAccrualPeriod_aroundBody76 with a Long and an
 * AccrualPeriodCreateDTO.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualPeriodCreateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure77 extends AroundClosure {
    public SharedAccrualService$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // This variant takes a Long at index 1, while AjcClosure79 takes an AccrualOverviewDTO
        // there. Because the cast at that slot differs, the two closures are not interchangeable.
        return SharedAccrualService.getNextAccrualPeriod_aroundBody76((SharedAccrualService) state[0], (Long) state[1], (AccrualPeriodCreateDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
