/*
 * Lets around advice proceed into getInvoiceAccess with the two Long arguments saved at
 * construction, and returns the int result boxed.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessDAO$AjcClosure41 extends AroundClosure {
    public SharedSecurityAccessDAO$AjcClosure41(final Object[] args) {
        super(args);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The JoinPoint comes last, after the receiver and both Long values.
        return Conversions.intObject(SharedSecurityAccessDAO.getInvoiceAccess_aroundBody40((SharedSecurityAccessDAO)state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]));
    }
}
