/*
 * Carries a pending setGroupType call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setGroupTypeBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetGroupTypeClosure extends AroundClosure {

	public SetGroupTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object groupType = state[1];

		((FeeSearchResult) target).setGroupTypeBody((String) groupType, (JoinPoint) state[2]);
		return null;
	}
}
