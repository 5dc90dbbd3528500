/*
 * Lets the logging advice run the body of getSearchWithinConfigs: run casts the service, the
 * SecurityContext and the join point from state indexes 0 to 2 and calls
 * getSearchWithinConfigs_aroundBody14.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$AjcClosure15 extends AroundClosure {
    public LegalRequestSearchService$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return LegalRequestSearchService.getSearchWithinConfigs_aroundBody14((LegalRequestSearchService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
