/*
 * Passes the facet, the number and the join point to the logging advice; run casts state entries 0
 * to 2 and calls formatNumberBody.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$3$AjcClosure1 extends AroundClosure {
    public LegalRequestSearchService$3$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ((LegalRequestSearchService$3) state[0]).formatNumberBody((Number) state[1], (JoinPoint) state[2]);
    }
}
