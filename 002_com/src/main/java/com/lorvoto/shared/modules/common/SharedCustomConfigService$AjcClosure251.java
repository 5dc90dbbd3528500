/*
 * Proceeds into the body of getMattersISetupConfig for around advice; the body yields a primitive
 * boolean, which is boxed here.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure251 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure251(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0, 1 and 2 must hold the service, the Long and the join point.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.getMattersISetupConfig_aroundBody250((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
