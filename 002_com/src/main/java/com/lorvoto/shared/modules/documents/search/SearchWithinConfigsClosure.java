/*
 * AspectJ around closure for getSearchWithinConfigs: run ignores its args and calls
 * searchWithinConfigsBody with the stored service, user and join point, in that array order.
 */
package com.lorvoto.shared.modules.documents.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchWithinConfigsClosure extends AroundClosure {
    public SearchWithinConfigsClosure(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ((DocumentSearchService) state[0]).searchWithinConfigsBody((SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
