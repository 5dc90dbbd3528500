/*
 * Lets AspectJ around advice resume getMaximumNumberOfMatterAllowedOnBudget_aroundBody210,
 * replaying the service, a Long and the JoinPoint from the closure state and returning the body's
 * result unchanged.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure211 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure211(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SharedCustomConfigService.getMaximumNumberOfMatterAllowedOnBudget_aroundBody210((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]);
    }
}
