/*
 * Lets AspectJ around advice resume the getSearchIndex body of TaskSearchService through run, with
 * only the service and JoinPoint captured.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchIndexClosure extends AroundClosure {
    public GetSearchIndexClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // Reads state[0] and state[1]; run's args are ignored.
        return TaskSearchService.getSearchIndex_aroundBody0((TaskSearchService) state[0], (JoinPoint) state[1]);
    }
}
