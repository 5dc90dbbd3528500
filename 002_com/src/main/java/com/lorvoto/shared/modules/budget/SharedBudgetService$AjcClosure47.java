/*
 * Lets AspectJ around advice proceed into updateFilterCriteriaToLawFirmOfficeId_aroundBody46 with
 * a captured service, a SearchQueryDTO and the JoinPoint.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.search.dto.SearchQueryDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure47 extends AroundClosure {
    public SharedBudgetService$AjcClosure47(Object[] state) {
        super(state);
    }
    
    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // Unlike the contact-office closure, this one captures no SecurityContext, so it reads
        // only three state slots.
        return SharedBudgetService.updateFilterCriteriaToLawFirmOfficeId_aroundBody46((SharedBudgetService) state[0], (SearchQueryDTO) state[1], (JoinPoint) state[2]);
    }
}
