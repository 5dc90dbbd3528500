/*
 * Lets AspectJ around advice proceed into getBudgetTemplateList_aroundBody70 with a captured
 * service, a Long, a SecurityContext and the JoinPoint, and returns its result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure71 extends AroundClosure {
    public SharedBudgetService$AjcClosure71(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The returned Object is passed through proceed without any conversion.
        return SharedBudgetService.getBudgetTemplateList_aroundBody70((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
