/*
 * Around advice reaches the real body of getPasswordRotationCycle through this closure, which
 * returns the int the body computes as an Integer.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure233 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure233(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state array is read as it stands, so its order of service, Long and join point must
        // match the call below.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.intObject(SharedCustomConfigService.getPasswordRotationCycle_aroundBody232((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
