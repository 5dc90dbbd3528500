/*
 * Resumes getMatterIdsByBudgetCriteria_aroundBody54 for AspectJ around advice by unpacking a
 * service, a SearchQueryDTO, a SecurityContext and the JoinPoint from captured state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure55 extends AroundClosure {
    public SharedBudgetService$AjcClosure55(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The args given to run are not read, so every argument comes from the state fixed when
        // the closure was built.
        return SharedBudgetService.getMatterIdsByBudgetCriteria_aroundBody54((SharedBudgetService) state[0], (SearchQueryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
