/*
 * AspectJ around closure for executeSearch: when the logging advice calls run, it ignores args and
 * calls executeSearchBody with the service, query, user and join point saved at indexes 0 to 3.
 */
package com.lorvoto.shared.modules.documents.search;

import com.lorvoto.shared.search.dto.SearchQueryDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExecuteSearchClosure extends AroundClosure {
    public ExecuteSearchClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).executeSearchBody((SearchQueryDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
    }
}
