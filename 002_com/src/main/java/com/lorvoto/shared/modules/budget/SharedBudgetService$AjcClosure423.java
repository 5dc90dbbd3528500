/*
 * Resumes a getBudgetCriteriaWithOfficeIds_aroundBody422 call for AspectJ around advice, passing
 * it the captured service, a Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure423 extends AroundClosure {
    public SharedBudgetService$AjcClosure423(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // A slot holding the wrong type fails here with ClassCastException, before the body method
        // runs.
        return SharedBudgetService.getBudgetCriteriaWithOfficeIds_aroundBody422((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
