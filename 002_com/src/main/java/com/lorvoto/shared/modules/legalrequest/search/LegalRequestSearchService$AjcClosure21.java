/*
 * Lets the logging advice run the body of getSearchField: run casts the service, the String
 * argument and the join point from state indexes 0 to 2 and calls getSearchField_aroundBody20.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure21 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchField_aroundBody20((LegalRequestSearchService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
