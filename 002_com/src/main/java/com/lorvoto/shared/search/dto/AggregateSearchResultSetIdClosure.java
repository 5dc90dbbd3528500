/*
 * Closure that AggregateSearchResult.setId hands to SanitizeHtmlAdvice. Running it casts state
 * elements 0, 1 and 2 to the row, the id and the join point, stores the id through doSetId, and
 * returns null because the setter is void.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AggregateSearchResultSetIdClosure extends AroundClosure {
    public AggregateSearchResultSetIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AggregateSearchResult. doSetId((AggregateSearchResult) state[0], (String)state[1], (JoinPoint) state[2]);
        return null;
    }
}
