/*
 * Lets the logging advice run the no-argument getSearchConfig body: run takes the service and the
 * join point from state indexes 0 and 1 and calls getSearchConfig_aroundBody6.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure7 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchConfig_aroundBody6((LegalRequestSearchService) state[0], (JoinPoint) state[1]);
    }
}
