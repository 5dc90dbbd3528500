/*
 * Resumes updateFilterCriteriaToContactOfficeId_aroundBody44 for AspectJ around advice by
 * unpacking a captured service, a SearchQueryDTO, a SecurityContext and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure45 extends AroundClosure {
    public SharedBudgetService$AjcClosure45(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The DTO is passed by reference, so any change the body makes to it is visible to the
        // code that captured it.
        return SharedBudgetService.updateFilterCriteriaToContactOfficeId_aroundBody44((SharedBudgetService) state[0], (SearchQueryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
