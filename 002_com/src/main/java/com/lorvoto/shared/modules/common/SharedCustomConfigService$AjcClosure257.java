/*
 * Proceeds into the real body of isLegalRequestEnabled for around advice, using the captured
 * service, SecurityContext and join point, and boxes the boolean result.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure257 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure257(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // State order is service, SecurityContext, join point; the args given to run are not read.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isLegalRequestEnabled_aroundBody256((SharedCustomConfigService) service, (SecurityContext) argument, (JoinPoint) joinPoint));
    }
}
