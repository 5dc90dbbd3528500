/*
 * Around advice uses this closure to reach the real body of isBudgetRequired and to receive its
 * boolean result as an object.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure243 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure243(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // A wrong type in any state slot shows up as a ClassCastException when the casts below
        // run.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isBudgetRequired_aroundBody242((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
