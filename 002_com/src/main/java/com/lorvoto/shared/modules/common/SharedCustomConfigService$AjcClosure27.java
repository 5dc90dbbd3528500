/*
 * Lets around advice on isTikaProcessingEnabled proceed into its body, and returns the boolean
 * result boxed.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure27 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure27(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only two state slots are used, the service and the join point, because the body takes no
        // other argument.
        Object[] state = super.state;
        Object service = state[0];
        Object joinPoint = state[1];

        return Conversions.booleanObject(SharedCustomConfigService.isTikaProcessingEnabled_aroundBody26((SharedCustomConfigService) service, (JoinPoint) joinPoint));
    }
}
