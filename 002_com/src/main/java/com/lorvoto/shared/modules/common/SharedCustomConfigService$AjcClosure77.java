/*
 * Lets AspectJ around advice proceed into showMatterContactState_aroundBody76, taking the service,
 * a Long and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure77 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure77(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed so that run can return it as an Object.
        return Conversions.booleanObject(SharedCustomConfigService.showMatterContactState_aroundBody76((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
