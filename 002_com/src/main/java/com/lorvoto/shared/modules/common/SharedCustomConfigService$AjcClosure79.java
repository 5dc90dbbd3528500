/*
 * Lets AspectJ around advice proceed into getMatterInvoiceContactVisibility_aroundBody78 with the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure79 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure79(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive int, which Conversions.intObject boxes into an Integer.
        return Conversions.intObject(SharedCustomConfigService.getMatterInvoiceContactVisibility_aroundBody78((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
