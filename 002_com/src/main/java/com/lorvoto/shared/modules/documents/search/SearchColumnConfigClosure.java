/*
 * AspectJ around closure for getSearchColumnConfig: run ignores its args and passes the stored
 * security context and join point to searchColumnConfigBody on the stored service.
 */
package com.lorvoto.shared.modules.documents.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchColumnConfigClosure extends AroundClosure {
    public SearchColumnConfigClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchColumnConfigBody((SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
