/*
 * Resumes getBudgetSummaryList_aroundBody6 for AspectJ around advice by unpacking a service, a
 * Long, a DataClass, another Long, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.common.DataClass;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure7 extends AroundClosure {
    public SharedBudgetService$AjcClosure7(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The Long slots state[1] and state[3] have the DataClass between them, so the casts catch
        // a shifted layout but not a plain swap of the two Longs.
        return SharedBudgetService.getBudgetSummaryList_aroundBody6((SharedBudgetService) state[0], (Long) state[1], (DataClass) state[2], (Long) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
    }
}
