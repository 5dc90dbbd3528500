/*
 * Lets AspectJ around advice resume isMatterTypeEnabled_aroundBody182 with the service, a Long and
 * the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure183 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure183(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, so Conversions.booleanObject boxes it for run's
        // Object result.
        return Conversions.booleanObject(SharedCustomConfigService.isMatterTypeEnabled_aroundBody182((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
