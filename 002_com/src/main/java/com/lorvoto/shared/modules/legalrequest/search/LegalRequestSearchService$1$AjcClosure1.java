/*
 * Carries the facet, the number and the join point into the logging advice; run unpacks them in
 * that order and calls formatNumberBody.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LegalRequestSearchService$1$AjcClosure1 extends AroundClosure {
    public LegalRequestSearchService$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return ((LegalRequestSearchService$1) state[0]).formatNumberBody((Number) state[1], (JoinPoint) state[2]);
    }
}
