/*
 * Lets AspectJ around advice resume the getCannedExclusionCriteria body of TaskSearchService
 * through run, using the state captured for the intercepted call.
 */
package com.lorvoto.shared.modules.common.task.search;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetCannedExclusionCriteriaClosure extends AroundClosure {
    public GetCannedExclusionCriteriaClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The casts expect state in the order service, SecurityContext, JoinPoint; run ignores its
        // args, so proceed cannot change them.
        return TaskSearchService.getCannedExclusionCriteria_aroundBody14((TaskSearchService) state[0], (SecurityContext) state[1], (JoinPoint) state[2]);
    }
}
