/*
 * Lets AspectJ around advice proceed into getCombinedInvoiceEnabled_aroundBody60, reading the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure61 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, which is boxed here for run's Object return type.
        return Conversions.booleanObject(SharedCustomConfigService.getCombinedInvoiceEnabled_aroundBody60((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
