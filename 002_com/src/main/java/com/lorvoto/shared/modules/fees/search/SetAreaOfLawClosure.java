/*
 * Carries a pending setAreaOfLaw call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setAreaOfLawBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAreaOfLawClosure extends AroundClosure {

	public SetAreaOfLawClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object areaOfLaw = state[1];

		((FeeSearchResult) target).setAreaOfLawBody((String) areaOfLaw, (JoinPoint) state[2]);
		return null;
	}
}
