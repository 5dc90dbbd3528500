/*
 * Around advice reaches the body of isLegalRequestEnabledForLawFirms through this closure, which
 * takes a SecurityContext argument from state and returns the body's boolean as a Boolean.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure259 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure259(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // Conversions.booleanObject is needed because run's return type is Object while the body
        // returns a primitive.
        return Conversions.booleanObject(SharedCustomConfigService.isLegalRequestEnabledForLawFirms_aroundBody258((SharedCustomConfigService) service, (SecurityContext) argument, (JoinPoint) joinPoint));
    }
}
