/*
 * Lets AspectJ around advice resume getDisplayInOutlook_aroundBody162 with the service, a long
 * value and the JoinPoint held in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure163 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure163(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one is unboxed with Conversions.longValue; the body's result is returned as is.
        return SharedCustomConfigService.getDisplayInOutlook_aroundBody162((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
