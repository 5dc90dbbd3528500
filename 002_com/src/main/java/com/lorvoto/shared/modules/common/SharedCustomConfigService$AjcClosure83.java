/*
 * Lets AspectJ around advice proceed into canDownloadOutlookPlugin_aroundBody82 with the service,
 * a Long and the JoinPoint captured in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure83 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure83(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed before it is returned.
        return Conversions.booleanObject(SharedCustomConfigService.canDownloadOutlookPlugin_aroundBody82((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
