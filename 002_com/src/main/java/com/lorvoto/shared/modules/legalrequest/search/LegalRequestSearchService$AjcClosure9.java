/*
 * Lets the logging advice run the getSearchConfig overload that takes a SecurityContext: run casts
 * the service, the context and the join point from state indexes 0 to 2 and calls
 * getSearchConfig_aroundBody8.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure9 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchConfig_aroundBody8((LegalRequestSearchService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
