/*
 * Resumes getBudgetCriteriaQueryDTO_aroundBody58 for AspectJ around advice, passing the captured
 * service, a Long, a SecurityContext and the JoinPoint, and returns the result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure59 extends AroundClosure {
    public SharedBudgetService$AjcClosure59(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // This uses the same four-slot layout as the getBudgetCriteria closure; only the body
        // method it calls differs.
        return SharedBudgetService.getBudgetCriteriaQueryDTO_aroundBody58((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
