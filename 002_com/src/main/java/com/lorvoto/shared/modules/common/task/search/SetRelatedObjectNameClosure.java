/*
 * Closure state holds the TaskSearchResult, the relatedObjectName text and the join point, in that
 * order; run hands all three to applyRelatedObjectName and returns null.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetRelatedObjectNameClosure extends AroundClosure {

	public SetRelatedObjectNameClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		TaskSearchResult.applyRelatedObjectName((TaskSearchResult) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
