/*
 * Resumes addLawFirmBudgetOnMatterAssignment_aroundBody66 for AspectJ around advice using the
 * captured service, two Long values, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure67 extends AroundClosure {
    public SharedBudgetService$AjcClosure67(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Unlike the body64 closure, the target here comes from state[0], so the args array is
        // ignored entirely.
        SharedBudgetService.addLawFirmBudgetOnMatterAssignment_aroundBody66((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
