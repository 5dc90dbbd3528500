/*
 * Lets around advice proceed into createAccrual_aroundBody40 with an AccrualEditDTO and a
 * SecurityContext.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure41 extends AroundClosure {
    public SharedAccrualService$AjcClosure41(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The service is read from args[0], which the advice passes in, and state[0] is not used.
        // The DTO, context and JoinPoint still come from state.
        return SharedAccrualService.createAccrual_aroundBody40((SharedAccrualService) args[0], (AccrualEditDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
