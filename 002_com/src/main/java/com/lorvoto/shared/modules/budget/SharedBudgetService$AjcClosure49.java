/*
 * Resumes updateBudgetCriteriaToSetOfficeIds_aroundBody48 for AspectJ around advice from a
 * captured service, two Long values, a String and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure49 extends AroundClosure {
    public SharedBudgetService$AjcClosure49(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        SharedBudgetService.updateBudgetCriteriaToSetOfficeIds_aroundBody48((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (String) state[3], (JoinPoint) state[4]);
        // The body method returns nothing, so run returns null to satisfy its Object return type.
        return null;
    }
}
