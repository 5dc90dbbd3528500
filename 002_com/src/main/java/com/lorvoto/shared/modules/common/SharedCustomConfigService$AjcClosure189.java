/*
 * Lets AspectJ around advice resume isBudgetTaskFeatureEnabled_aroundBody188 with the service, a
 * Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure189 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure189(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed through Conversions.booleanObject; run's own argument array
        // is not read.
        return Conversions.booleanObject(SharedCustomConfigService.isBudgetTaskFeatureEnabled_aroundBody188((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
