/*
 * Around closure that keeps the service, a security context and the join point for advice on
 * isProtegeChatEnabled.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure431 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure431(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Only the stored state is used; the body's primitive boolean is boxed for the Object
        // return.
        return Conversions.booleanObject(SharedCustomConfigService.isProtegeChatEnabled_aroundBody430((SharedCustomConfigService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]));
    }
}
