/*
 * Around closure for the getLawFirmOfficesOnMatter_aroundBody188 variant that takes an extra
 * boolean flag, and returns the body's result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure189 extends AroundClosure {

    public SharedBudgetService$AjcClosure189(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The flag is stored boxed in state slot 3 and unboxed by Conversions.booleanValue, so the
        // JoinPoint shifts to slot 4.
        return SharedBudgetService.getLawFirmOfficesOnMatter_aroundBody188((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
    }
}
