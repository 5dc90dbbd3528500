/*
 * Lets around advice on isLawFirmScoreCardEnabled proceed to the method body, and gives back a
 * boxed Boolean instead of the primitive result.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure225 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure225(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Indexes 0, 1 and 2 must hold the service, the Long and the join point.
        Object[] state = super.state;
        Object service = state[0];
        Object argument = state[1];
        Object joinPoint = state[2];

        return Conversions.booleanObject(SharedCustomConfigService.isLawFirmScoreCardEnabled_aroundBody224((SharedCustomConfigService) service, (Long) argument, (JoinPoint) joinPoint));
    }
}
