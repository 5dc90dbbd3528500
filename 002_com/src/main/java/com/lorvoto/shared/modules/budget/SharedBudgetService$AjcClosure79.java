/*
 * Lets AspectJ around advice proceed into deleteBudgetTemplates_aroundBody78 by unpacking a
 * service, a raw List, a SecurityContext and the JoinPoint from captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure79 extends AroundClosure {
    public SharedBudgetService$AjcClosure79(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Unlike the body76 closure, the target comes from state[0]. The primitive int result is
        // boxed with Conversions.intObject so that run can return it as Object.
        return Conversions.intObject(SharedBudgetService.deleteBudgetTemplates_aroundBody78((SharedBudgetService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
    }
}
