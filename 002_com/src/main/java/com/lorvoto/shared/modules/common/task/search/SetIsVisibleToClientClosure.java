/*
 * Closure state holds the TaskSearchResult, the isVisibleToClient text and the join point, in that
 * order; run hands all three to applyIsVisibleToClient and returns null.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIsVisibleToClientClosure extends AroundClosure {

	public SetIsVisibleToClientClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		TaskSearchResult.applyIsVisibleToClient((TaskSearchResult) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
