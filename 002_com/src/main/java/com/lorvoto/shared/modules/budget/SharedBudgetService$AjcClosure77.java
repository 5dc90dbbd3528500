/*
 * Resumes deleteBudgetTemplates_aroundBody76 for AspectJ around advice, taking the service from
 * the proceed arguments and a raw List, a SecurityContext and the JoinPoint from captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure77 extends AroundClosure {
    public SharedBudgetService$AjcClosure77(Object[] state) {
        super(state);
    }
    
    /**
     * proceed must supply the service as args[0]. The primitive int the body returns is boxed with
     * Conversions.intObject because run returns Object.
     */
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // the target comes from the proceed arguments, the rest from the captured state
        return Conversions.intObject(SharedBudgetService.deleteBudgetTemplates_aroundBody76((SharedBudgetService) args[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
