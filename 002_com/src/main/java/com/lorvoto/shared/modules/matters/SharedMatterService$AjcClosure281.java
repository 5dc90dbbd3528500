/*
 * Stores the arguments of an around-advised call and, when run, passes them to
 * getLawFirmHistoricalSpend_aroundBody280.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedMatterService$AjcClosure281 extends AroundClosure {
    public SharedMatterService$AjcClosure281(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 1 stays a boxed Long, but slot 2 is unboxed with Conversions.longValue because that
        // body parameter is a primitive long.
        return SharedMatterService.getLawFirmHistoricalSpend_aroundBody280((SharedMatterService) state[0], (Long) state[1], Conversions.longValue(state[2]), (String) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
