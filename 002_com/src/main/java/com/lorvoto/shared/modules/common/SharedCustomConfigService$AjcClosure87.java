/*
 * Lets AspectJ around advice proceed into canEnterInvoices_aroundBody86, taking the service, a
 * Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure87 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure87(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed to fit run's Object return type.
        return Conversions.booleanObject(SharedCustomConfigService.canEnterInvoices_aroundBody86((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
