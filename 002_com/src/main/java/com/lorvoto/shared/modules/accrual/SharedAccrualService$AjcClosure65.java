/*
 * Lets around advice proceed into insertAccrualColumnTypes_aroundBody64 with an AccrualEditDTO
 * from captured state.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.modules.accrual.dto.AccrualEditDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure65 extends AroundClosure {
    public SharedAccrualService$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The call is made as a statement and run then returns null to the advice. An exception
        // from the body propagates instead of reaching that return.
        SharedAccrualService.insertAccrualColumnTypes_aroundBody64((SharedAccrualService) state[0], (AccrualEditDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
        return null;
    }
}
