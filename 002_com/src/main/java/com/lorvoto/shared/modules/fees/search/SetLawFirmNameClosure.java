/*
 * Carries a pending setLawFirmName call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setLawFirmNameBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmNameClosure extends AroundClosure {

	public SetLawFirmNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object lawFirmName = state[1];

		((FeeSearchResult) target).setLawFirmNameBody((String) lawFirmName, (JoinPoint) state[2]);
		return null;
	}
}
