/*
 * Resumes getMatterIdsForMultiMatterBudget_aroundBody50 for AspectJ around advice with a captured
 * service, a BudgetCreationDTO, a SecurityContext and the JoinPoint, and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure51 extends AroundClosure {
    public SharedBudgetService$AjcClosure51(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // No unboxing is needed here because every captured value is already an object type.
        return SharedBudgetService.getMatterIdsForMultiMatterBudget_aroundBody50((SharedBudgetService) state[0], (BudgetCreationDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
