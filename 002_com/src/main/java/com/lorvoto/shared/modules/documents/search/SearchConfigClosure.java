/*
 * AspectJ around closure for the no-argument getSearchConfig: run ignores its args and calls
 * searchConfigBody with the stored join point.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchConfigClosure extends AroundClosure {
    public SearchConfigClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchConfigBody((JoinPoint) state[1]);
    }
}
