/*
 * Lets AspectJ around advice resume the getSearchField body of TaskSearchService through run,
 * passing on the captured String argument.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSearchFieldClosure extends AroundClosure {
    public GetSearchFieldClosure(final Object[] state) {
        super(state);
    }

    @Override
    public Object run(final Object[] args) {
        final Object[] state = super.state;
        // The order is service, String, JoinPoint; args given to run are not used.
        return TaskSearchService.getSearchField_aroundBody12((TaskSearchService) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
