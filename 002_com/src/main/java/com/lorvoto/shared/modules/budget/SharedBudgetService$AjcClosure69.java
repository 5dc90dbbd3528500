/*
 * Lets AspectJ around advice proceed into getBudgetForLawFirmOffice_aroundBody68 with a captured
 * service, two Long values and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure69 extends AroundClosure {
    public SharedBudgetService$AjcClosure69(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The two Long slots share a type, so the casts cannot check their order in state.
        return SharedBudgetService.getBudgetForLawFirmOffice_aroundBody68((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
