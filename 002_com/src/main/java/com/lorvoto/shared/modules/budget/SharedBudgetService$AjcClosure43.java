/*
 * Resumes createBudget_aroundBody42 for AspectJ around advice by unpacking a captured service, a
 * BudgetCreationDTO, a boolean flag, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure43 extends AroundClosure {
    public SharedBudgetService$AjcClosure43(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The flag is stored boxed in the Object array, so Conversions.booleanValue turns state[2]
        // back into a primitive boolean before the call. The body's result goes back to the advice
        // as it is.
        return SharedBudgetService.createBudget_aroundBody42((SharedBudgetService) state[0], (BudgetCreationDTO) state[1], Conversions.booleanValue(state[2]), (SecurityContext) state[3], (JoinPoint) state[4]);
    }
}
