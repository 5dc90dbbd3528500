/*
 * Resumes isThirteenPeriodStructureTemplate_aroundBody432 for AspectJ around advice, taking a
 * service, a BudgetPeriod, a SecurityContext, a boolean and the JoinPoint from the captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.enums.BudgetPeriod;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure433 extends AroundClosure {
    public SharedBudgetService$AjcClosure433(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Conversion happens at both ends: state[3] is unboxed into a primitive boolean argument,
        // and the primitive boolean result is boxed back into an Object for the advice.
        return Conversions.booleanObject(SharedBudgetService.isThirteenPeriodStructureTemplate_aroundBody432((SharedBudgetService) state[0], (BudgetPeriod) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]));
    }
}
