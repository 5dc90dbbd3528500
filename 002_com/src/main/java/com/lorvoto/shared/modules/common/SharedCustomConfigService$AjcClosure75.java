/*
 * Lets AspectJ around advice proceed into getMatterStateCountyVisibility_aroundBody74 with the
 * service, a Long and the JoinPoint captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure75 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The object result is passed back unchanged.
        return SharedCustomConfigService.getMatterStateCountyVisibility_aroundBody74((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
