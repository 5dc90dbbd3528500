/*
 * Lets AspectJ around advice proceed into isMultiMatterBudgetLawFirmOfficeEnabled_aroundBody450,
 * using the service, Long and JoinPoint captured in the state array at construction.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure451 extends AroundClosure {
    public SharedCustomConfigService$AjcClosure451(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The boolean result is boxed with Conversions because run must return Object.
        return Conversions.booleanObject(SharedCustomConfigService.isMultiMatterBudgetLawFirmOfficeEnabled_aroundBody450((SharedCustomConfigService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
