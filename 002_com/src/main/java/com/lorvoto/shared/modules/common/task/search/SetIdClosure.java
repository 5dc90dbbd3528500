/*
 * Closure state holds the TaskSearchResult, the id text and the join point, in that order; run
 * hands all three to applyId and returns null.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {

	public SetIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		TaskSearchResult.applyId((TaskSearchResult) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
