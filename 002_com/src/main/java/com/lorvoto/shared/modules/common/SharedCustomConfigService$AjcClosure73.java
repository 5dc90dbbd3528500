/*
 * Lets AspectJ around advice proceed into getMatterValueVisibility_aroundBody72, reading the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure73 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure73(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The result is already an object and is returned as is.
        return SharedCustomConfigService.getMatterValueVisibility_aroundBody72((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
