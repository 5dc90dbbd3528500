/*
 * Lets AspectJ around advice resume getMinimumTimeBetweenPasswordChanges_aroundBody156 with the
 * service, Long and JoinPoint kept in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure157 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure157(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive int, so Conversions.intObject boxes it to fit run's Object
        // result.
        return Conversions.intObject(SharedCustomConfigService.getMinimumTimeBetweenPasswordChanges_aroundBody156((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
