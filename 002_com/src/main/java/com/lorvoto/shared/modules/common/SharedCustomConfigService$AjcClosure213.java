/*
 * Lets around advice on getDepthOfTaskDependenciesAllowed proceed into its real body with the
 * captured service, Long argument and join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure213 extends AroundClosure {
    /**
     * The array must be ordered service, Long, join point, or the casts in run throw
     * ClassCastException.
     */
    public SharedCustomConfigService$AjcClosure213(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return SharedCustomConfigService.getDepthOfTaskDependenciesAllowed_aroundBody212((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint);
    }
}
