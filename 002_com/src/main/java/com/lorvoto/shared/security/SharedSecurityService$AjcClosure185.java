/*
 * Lets AspectJ around advice proceed into
 * SharedSecurityService.updateUserDeviceAuthToken_aroundBody184, which returns no value, passing a
 * long, two Strings and an Instant taken from the closure state.
 */
package com.lorvoto.shared.security;

import org.aspectj.runtime.internal.AroundClosure;

public class SharedSecurityService$AjcClosure185 extends AroundClosure {

    public SharedSecurityService$AjcClosure185(Object[] AroundClosureState) {
        super(AroundClosureState);
    }

    public Object run(Object[] args) {
        

            // The value at state[1] is a boxed number that Conversions.longValue turns into a
            // primitive long. The Strings sit at indices 2 and 3, the Instant at 4 and the
            // JoinPoint at 5.
            com.lorvoto.shared.security.
            SharedSecurityService.// com.lorvoto.shared.security.SharedSecurityService
            updateUserDeviceAuthToken_aroundBody184(
        (com.lorvoto.shared.security.SharedSecurityService) state[0],
    
      org.aspectj.runtime.internal.Conversions.
        longValue(
        state[1]),
    
        (java.lang.String) state[2],
        (java.lang.String) state[3],
        (java.time.Instant) state[4],
        (org.aspectj.lang.JoinPoint) state[5]);
        // The body gives back no value, so null is returned to satisfy run's Object return type.
        return null;
    }

}
