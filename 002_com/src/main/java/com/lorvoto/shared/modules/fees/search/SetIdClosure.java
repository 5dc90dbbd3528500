/*
 * Carries a pending setId call: run reads the instance, value and join point from state indices 0,
 * 1 and 2, calls setIdBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure {

	public SetIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object id = state[1];
		
		((FeeSearchResult) target).setIdBody((String) id, (JoinPoint) state[2]);
		return null;
	}
}
