/*
 * Lets around advice proceed into editAccrual_aroundBody48 with the AccrualEditDTO captured at
 * construction.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure49 extends AroundClosure {
    public SharedAccrualService$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must be built in the order service, DTO, SecurityContext, JoinPoint. A
        // different order fails at the casts with ClassCastException before the body runs.
        return SharedAccrualService.editAccrual_aroundBody48((SharedAccrualService) state[0], (AccrualEditDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
