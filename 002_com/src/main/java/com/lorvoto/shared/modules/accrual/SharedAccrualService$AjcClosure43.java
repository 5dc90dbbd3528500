/*
 * Around advice reaches createAccrual_aroundBody42 through this closure, with an AccrualEditDTO
 * and a SecurityContext.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure43 extends AroundClosure {
    public SharedAccrualService$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike AjcClosure41, every value here, including the service at index 0, is taken from
        // captured state, so the run argument has no effect.
        return SharedAccrualService.createAccrual_aroundBody42((SharedAccrualService) state[0], (AccrualEditDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
