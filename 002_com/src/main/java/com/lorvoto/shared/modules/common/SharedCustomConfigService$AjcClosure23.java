/*
 * Proceeds into the body of getSystemPropertyInt for around advice and returns its int result
 * boxed.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure23 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // The argument here is a String, not a Long, and Conversions.intObject wraps the int as an
        // Integer for the Object return.
        return Conversions.intObject(SharedCustomConfigService.getSystemPropertyInt_aroundBody22((SharedCustomConfigService) service, (String) argument, (JoinPoint) joinPoint));
    }
}
