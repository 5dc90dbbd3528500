/*
 * Lets AspectJ around advice resume isAdvancedBudgetFeatureEnabled_aroundBody186 with the service,
 * a Long and the JoinPoint stored in the closure state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure187 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure187(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The primitive boolean result is boxed with Conversions.booleanObject so run can return
        // it as an Object.
        return Conversions.booleanObject(SharedCustomConfigService.isAdvancedBudgetFeatureEnabled_aroundBody186((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
