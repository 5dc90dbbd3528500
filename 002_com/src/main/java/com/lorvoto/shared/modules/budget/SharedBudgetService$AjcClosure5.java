/*
 * Lets AspectJ around advice proceed into removeBudgetMatters_aroundBody4, unpacking the service,
 * a Long, a raw List, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure5 extends AroundClosure {
    public SharedBudgetService$AjcClosure5(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The List cast is unchecked, so element types are not verified here, and a wrong element
        // type shows up only when the body reads it.
        SharedBudgetService.removeBudgetMatters_aroundBody4((SharedBudgetService) state[0], (Long) state[1], (List) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
        return null;
    }
}
