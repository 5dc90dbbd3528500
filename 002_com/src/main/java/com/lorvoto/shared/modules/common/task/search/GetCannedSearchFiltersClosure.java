/*
 * Lets AspectJ around advice resume the getCannedSearchFilters body of TaskSearchService through
 * run, using the arguments captured for the intercepted call.
 */
package com.lorvoto.shared.modules.common.task.search;

import com.lorvoto.shared.search.enums.CannedSearch;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCannedSearchFiltersClosure extends AroundClosure {
    public GetCannedSearchFiltersClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Expects state in the order service, CannedSearch, SecurityContext, JoinPoint; an element
        // of the wrong type throws ClassCastException.
        return TaskSearchService.getCannedSearchFilters_aroundBody10((TaskSearchService) state[0], (CannedSearch) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
