/*
 * Lets AspectJ around advice proceed into getMatterAssigningOfficeVisibility_aroundBody68 with the
 * service, a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure69 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The object result is returned directly.
        return SharedCustomConfigService.getMatterAssigningOfficeVisibility_aroundBody68((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
