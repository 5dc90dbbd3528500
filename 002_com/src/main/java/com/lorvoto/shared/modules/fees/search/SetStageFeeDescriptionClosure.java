/*
 * Carries a pending setStageFeeDescription call: run takes the instance, value and join point from
 * state indices 0, 1 and 2, then calls setStageFeeDescriptionBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStageFeeDescriptionClosure extends AroundClosure {

	public SetStageFeeDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object stageFeeDescription = state[1];

		((FeeSearchResult) target).setStageFeeDescriptionBody((String) stageFeeDescription, (JoinPoint) state[2]);
		return null;
	}
}
