/*
 * Lets AspectJ around advice resume getCopyToOutlook_aroundBody160 with the service, a long value
 * and the JoinPoint held in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure161 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure161(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot one holds a boxed long, which Conversions.longValue unboxes for the body's
        // primitive parameter.
        return SharedCustomConfigService.getCopyToOutlook_aroundBody160((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
    }
}
