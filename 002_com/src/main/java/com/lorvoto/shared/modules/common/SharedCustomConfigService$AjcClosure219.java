/*
 * Proceeds from around advice into the body of isVolumeDiscountsEnabled and returns its boolean
 * result in boxed form.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure219 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure219(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // Conversions.booleanObject boxes the primitive result because run must return an Object,
        // so the advice sees a Boolean.
        return Conversions.booleanObject(SharedCustomConfigService.isVolumeDiscountsEnabled_aroundBody218((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
