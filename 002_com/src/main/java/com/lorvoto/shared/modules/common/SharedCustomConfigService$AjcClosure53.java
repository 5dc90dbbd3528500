/*
 * Lets AspectJ around advice proceed into isCalendarEnabled_aroundBody52, passing the service, a
 * Long and the JoinPoint held in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure53 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure53(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is wrapped as a Boolean to match run's Object return type.
        return Conversions.booleanObject(SharedCustomConfigService.isCalendarEnabled_aroundBody52((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
