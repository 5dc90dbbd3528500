/*
 * Lets the logging advice run the body of getFacetFields: run casts the service, the
 * SecurityContext and the join point from state indexes 0 to 2 and passes them to
 * getFacetFields_aroundBody12.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure13 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getFacetFields_aroundBody12((LegalRequestSearchService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
