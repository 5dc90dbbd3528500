/*
 * Holds the facet, the number and the join point for the logging advice; run reads state entries 0
 * to 2 and calls formatNumberBody.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$4$AjcClosure1 extends AroundClosure {
    public LegalRequestSearchService$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ((LegalRequestSearchService$4) state[0]).formatNumberBody((Number) state[1], (JoinPoint) state[2]);
    }
}
