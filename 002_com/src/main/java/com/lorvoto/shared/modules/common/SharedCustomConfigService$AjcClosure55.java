/*
 * Lets AspectJ around advice proceed into isLegalHoldEnabled_aroundBody54, with the service at
 * state[0], a Long at state[1] and the JoinPoint at state[2].
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure55 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure55(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed before it is returned.
        return Conversions.booleanObject(SharedCustomConfigService.isLegalHoldEnabled_aroundBody54((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
