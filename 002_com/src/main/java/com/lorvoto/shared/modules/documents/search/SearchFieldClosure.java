/*
 * AspectJ around closure for getSearchField: run ignores its args and calls searchFieldBody with
 * the stored field key and join point.
 */
package com.lorvoto.shared.modules.documents.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchFieldClosure extends AroundClosure {
    public SearchFieldClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchFieldBody((String) state[1], (JoinPoint) state[2]);
    }
}
