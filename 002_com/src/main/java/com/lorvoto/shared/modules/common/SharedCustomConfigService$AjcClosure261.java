/*
 * Lets around advice on setSSOActive proceed into its body, which takes a Long and a boolean.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure261 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure261(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        // This third slot holds the value as a boxed Boolean, so the join point shifts to index 3.
        Object value = state[2];
        Object joinPoint = state[3];

        // Conversions.booleanValue unboxes the stored value into the primitive the body expects.
        SharedCustomConfigService.setSSOActive_aroundBody260((SharedCustomConfigService) service, (Long) argument, Conversions.booleanValue(value), (JoinPoint) joinPoint);

        // Null is returned because the body gives back nothing.
        return null;
    }
}
