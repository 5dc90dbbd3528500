/*
 * Lets AspectJ around advice proceed into getBudgetCriteria_aroundBody56 using a captured service,
 * a Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure57 extends AroundClosure {
    public SharedBudgetService$AjcClosure57(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // A state array with fewer than four slots fails here with ArrayIndexOutOfBoundsException.
        return SharedBudgetService.getBudgetCriteria_aroundBody56((SharedBudgetService) state[0], (Long) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
