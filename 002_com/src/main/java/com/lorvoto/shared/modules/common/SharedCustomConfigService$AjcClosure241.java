/*
 * Proceeds into the body of isBudgetEnabled for around advice, using the captured service, Long
 * argument and join point.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure241 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure241(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // Boxing through Conversions.booleanObject is what lets the primitive result leave run as
        // an Object.
        return Conversions.booleanObject(SharedCustomConfigService.isBudgetEnabled_aroundBody240((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
