/*
 * Lets AspectJ around advice proceed into getAccrualLawfirmOfficeAmounts_aroundBody36, using the
 * arguments captured when the closure was built.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure37 extends AroundClosure {
    public SharedAccrualService$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order is fixed: service, two Longs, a List, SecurityContext, JoinPoint. A value
        // of another type in any slot fails with ClassCastException.
        return SharedAccrualService.getAccrualLawfirmOfficeAmounts_aroundBody36((SharedAccrualService) state[0], (Long) state[1], (Long) state[2], (List) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
