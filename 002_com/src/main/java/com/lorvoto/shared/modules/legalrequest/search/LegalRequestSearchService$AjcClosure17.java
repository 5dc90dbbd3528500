/*
 * Lets the logging advice run the body of getSearchFieldType: run takes the service and the join
 * point from state indexes 0 and 1 and calls getSearchFieldType_aroundBody16.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure17 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchFieldType_aroundBody16((LegalRequestSearchService) state[0], (JoinPoint) state[1]);
    }
}
