/*
 * Turns the cache advice's deferred call back into a call on LegalRequestSearchFieldFactory, using
 * the factory, user and join point that getAvailableCustomFields put into the state array.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAvailableCustomFieldsClosure extends AroundClosure {
    public GetAvailableCustomFieldsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts rely on slots 0 to 2 holding the factory, user and join point, in that order.
        return LegalRequestSearchFieldFactory.getAvailableCustomFieldsBody((LegalRequestSearchFieldFactory)state[0], (SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
