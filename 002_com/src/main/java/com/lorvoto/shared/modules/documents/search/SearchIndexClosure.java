/*
 * AspectJ around closure for getSearchIndex: run ignores its args and calls searchIndexBody on the
 * stored service with the stored join point.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchIndexClosure extends AroundClosure {
    public SearchIndexClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchIndexBody((JoinPoint) state[1]);
    }
}
