/*
 * When AspectJ around advice proceeds, run unpacks the captured service, three Long values, a
 * SecurityContext and the JoinPoint into getHistoricalSpendAmount_aroundBody420 and returns its
 * result.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure421 extends AroundClosure {
    public SharedBudgetService$AjcClosure421(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Values are read by position from the captured state, and the args given to run are
        // ignored, so the state array must follow this parameter order.
        return SharedBudgetService.getHistoricalSpendAmount_aroundBody420((SharedBudgetService) state[0], (Long) state[1], (Long) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
