/*
 * Lets AspectJ around advice proceed into addLawFirmBudgetOnMatterAssignment_aroundBody64 with two
 * Long values, a SecurityContext and the JoinPoint taken from captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure65 extends AroundClosure {
    public SharedBudgetService$AjcClosure65(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // the target comes from the proceed arguments, the rest from the captured state
        SharedBudgetService.addLawFirmBudgetOnMatterAssignment_aroundBody64((SharedBudgetService) args[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
