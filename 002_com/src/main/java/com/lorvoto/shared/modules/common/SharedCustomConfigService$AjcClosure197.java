/*
 * Lets AspectJ around advice resume isReserveConfigEnabled_aroundBody196 with the service, a Long
 * and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure197 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure197(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // This targets body 196, not 194, so each closure resumes its own join point; the boolean
        // is boxed.
        return Conversions.booleanObject(SharedCustomConfigService.isReserveConfigEnabled_aroundBody196((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
