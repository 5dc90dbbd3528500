/*
 * Closure state holds the TaskSearchResult, the isVisibleToLawFirm text and the join point, in
 * that order; run hands all three to applyIsVisibleToLawFirm and returns null.
 */
package com.lorvoto.shared.modules.common.task.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIsVisibleToLawFirmClosure extends AroundClosure {

	public SetIsVisibleToLawFirmClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		TaskSearchResult.applyIsVisibleToLawFirm((TaskSearchResult) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
