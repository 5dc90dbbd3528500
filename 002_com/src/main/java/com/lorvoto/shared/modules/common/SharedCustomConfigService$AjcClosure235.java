/*
 * Proceeds into the underlying body of isSsoUser for around advice, and hands back the boolean
 * result wrapped as an object.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure235 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure235(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        // A null in the second state slot passes the Long cast; what happens to it is decided
        // inside the body, not here.
        return Conversions.booleanObject(SharedCustomConfigService.isSsoUser_aroundBody234((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
