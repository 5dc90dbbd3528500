/*
 * Around closure that keeps the service, a Long argument and the join point so advice can run
 * isTaskCategoryRequired's body.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure449 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure449(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Wrong state types fail here with ClassCastException; otherwise the boolean is boxed.
        return Conversions.booleanObject(SharedCustomConfigService.isTaskCategoryRequired_aroundBody448((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
