/*
 * Lets around advice on isMFAEnabled proceed into its body, passing a SecurityContext rather than
 * a Long as the single argument and returning the boolean boxed.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure255 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure255(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        // The second state slot must hold a SecurityContext, or null, for the cast in the call
        // below to succeed.
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isMFAEnabled_aroundBody254((SharedCustomConfigService) service, (SecurityContext) argument, (JoinPoint) joinPoint));
    }
}
