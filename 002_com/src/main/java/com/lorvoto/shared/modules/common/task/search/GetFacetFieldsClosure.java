/*
 * Lets AspectJ around advice resume the getFacetFields body of TaskSearchService through run, with
 * the SecurityContext captured for the call.
 */
package com.lorvoto.shared.modules.common.task.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetFacetFieldsClosure extends AroundClosure {
    public GetFacetFieldsClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Index 0 is the service, 1 the SecurityContext and 2 the JoinPoint; run's args are
        // ignored.
        return TaskSearchService.getFacetFields_aroundBody2((TaskSearchService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
