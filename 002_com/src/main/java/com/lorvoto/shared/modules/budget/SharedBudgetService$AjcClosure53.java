/*
 * Lets AspectJ around advice proceed into logMatterLimitReachedEvent_aroundBody52 with a captured
 * service, a BudgetMatterLimitDTO, a Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetMatterLimitDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure53 extends AroundClosure {
    public SharedBudgetService$AjcClosure53(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedBudgetService.logMatterLimitReachedEvent_aroundBody52((SharedBudgetService) state[0], (BudgetMatterLimitDTO) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        // The body returns nothing, so proceed yields null to the advice.
        return null;
    }
}
