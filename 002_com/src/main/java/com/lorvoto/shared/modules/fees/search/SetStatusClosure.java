/*
 * Carries a pending setStatus call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setStatusBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStatusClosure extends AroundClosure {

	public SetStatusClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object status = state[1];

		((FeeSearchResult) target).setStatusBody((String) status, (JoinPoint) state[2]);
		return null;
	}
}
