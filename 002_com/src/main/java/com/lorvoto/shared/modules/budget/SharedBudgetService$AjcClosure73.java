/*
 * Resumes getBudgetTemplateListAll_aroundBody72 for AspectJ around advice from a captured service,
 * a Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure73 extends AroundClosure {
    public SharedBudgetService$AjcClosure73(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The layout matches the getBudgetTemplateList closure, so a state array built for one
        // fits the other; only the body method called differs.
        return SharedBudgetService.getBudgetTemplateListAll_aroundBody72((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
