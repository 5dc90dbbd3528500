/*
 * Turns the cache advice's deferred call back into a column-field lookup, using the factory, user
 * and join point that getAvailableCustomFieldsForColumns put into the state array.
 */
package com.lorvoto.shared.modules.legalrequest.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAvailableCustomFieldsForColumnsClosure extends AroundClosure {
    public GetAvailableCustomFieldsForColumnsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unlike the other closure, the body here is an instance method, called on the factory in
        // slot 0.
        return ((LegalRequestSearchFieldFactory)state[0]).getAvailableCustomFieldsForColumnsBody((SecurityContext)state[1], (JoinPoint)state[2]);
    }
}
