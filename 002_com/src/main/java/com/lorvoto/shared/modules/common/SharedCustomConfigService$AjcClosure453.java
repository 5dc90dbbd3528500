/*
 * Lets AspectJ around advice proceed into getEnhancementFlags_aroundBody452, where state holds
 * only the service and the JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure453 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure453(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The result is already an object, so it is returned without conversion.
        return SharedCustomConfigService.getEnhancementFlags_aroundBody452((SharedCustomConfigService) state[0], (JoinPoint) state[1]);
    }
}
