/*
 * Lets around advice proceed into hasFastTrackAccessForLawFirmOffice, which takes a
 * SecurityContext and a boxed Long office id.
 */
package com.lorvoto.shared.security;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityService$AjcClosure99
extends AroundClosure {
    public SharedSecurityService$AjcClosure99(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        // The Long cast keeps a null id intact instead of unboxing it. The boolean result is boxed
        // for run's Object return.
        return Conversions.booleanObject(SharedSecurityService.hasFastTrackAccessForLawFirmOffice_aroundBody98((SharedSecurityService)state[0], (SecurityContext)state[1], (Long)state[2], (JoinPoint)state[3]));
    }
}
