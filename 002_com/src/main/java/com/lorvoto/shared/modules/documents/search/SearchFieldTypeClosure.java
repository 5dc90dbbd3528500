/*
 * AspectJ around closure for getSearchFieldType: run ignores its args and calls
 * searchFieldTypeBody on the stored service with the stored join point.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchFieldTypeClosure extends AroundClosure {
    public SearchFieldTypeClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchFieldTypeBody((JoinPoint) state[1]);
    }
}
