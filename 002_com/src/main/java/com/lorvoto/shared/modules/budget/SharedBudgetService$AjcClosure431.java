/*
 * Lets AspectJ around advice proceed into isThirteenPeriodFiscalStructureApplied_aroundBody430
 * with a captured service, a Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure431 extends AroundClosure {
    public SharedBudgetService$AjcClosure431(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // run must return Object, so the primitive boolean result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(SharedBudgetService.isThirteenPeriodFiscalStructureApplied_aroundBody430((SharedBudgetService) state[0], (Long) state[1], (JoinPoint) state[2]));
    }
}
