/*
 * Lets AspectJ around advice proceed into walkUpCustomConfigTree_aroundBody64. The six state slots
 * must hold the service, a Long, two Strings, a boxed boolean and the JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure65 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // state[4] is unboxed to a primitive boolean, and the object result is returned unchanged.
        return SharedCustomConfigService.walkUpCustomConfigTree_aroundBody64((SharedCustomConfigService) state[0], (Long) state[1], (String) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
    }
}
