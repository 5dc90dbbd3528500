/*
 * Around closure that holds the service, security context and join point so that advice can invoke
 * the body of isSetAsStartPageEnabled.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure399 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure399(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The casts require state[0] to be the service and state[1] a SecurityContext; the boolean
        // is boxed.
        return Conversions.booleanObject(SharedCustomConfigService.isSetAsStartPageEnabled_aroundBody398((SharedCustomConfigService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
