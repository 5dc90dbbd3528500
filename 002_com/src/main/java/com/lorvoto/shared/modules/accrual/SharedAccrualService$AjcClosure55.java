/*
 * Lets around advice proceed into getAccrualCreateOverview_aroundBody54, which takes only the
 * service, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.accrual;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAccrualService$AjcClosure55 extends AroundClosure {
    public SharedAccrualService$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array needs at least three entries; a shorter one fails with
        // ArrayIndexOutOfBoundsException.
        return SharedAccrualService.getAccrualCreateOverview_aroundBody54((SharedAccrualService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
