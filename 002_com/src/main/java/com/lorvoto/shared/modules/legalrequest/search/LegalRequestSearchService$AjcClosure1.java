/*
 * Lets the logging advice run the body of getSearchIndex: run takes the service and the join point
 * from state indexes 0 and 1 and calls getSearchIndex_aroundBody0.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure1 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchIndex_aroundBody0((LegalRequestSearchService) state[0], (JoinPoint) state[1]);
    }
}
