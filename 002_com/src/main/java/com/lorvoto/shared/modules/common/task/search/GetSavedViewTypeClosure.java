/*
 * Lets AspectJ around advice resume the getSavedViewType body of TaskSearchService through run,
 * with only the service instance and JoinPoint captured.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSavedViewTypeClosure extends AroundClosure {
    public GetSavedViewTypeClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // state[0] is the target service and state[1] the JoinPoint.
        return TaskSearchService.getSavedViewType_aroundBody16((TaskSearchService) state[0], (JoinPoint) state[1]);
    }
}
