/*
 * Resumes getBudgetTabCounts_aroundBody426 for AspectJ around advice from captured state holding
 * the service, a SecurityContext, a Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure427 extends AroundClosure {
    public SharedBudgetService$AjcClosure427(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Here the SecurityContext comes before the Long, unlike the other closures here that take
        // both, so the state array must be built in this order.
        return SharedBudgetService.getBudgetTabCounts_aroundBody426((SharedBudgetService) state[0], (SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]);
    }
}
