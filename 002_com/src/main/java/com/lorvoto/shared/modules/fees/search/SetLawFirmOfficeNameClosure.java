/*
 * Carries a pending setLawFirmOfficeName call: run takes the instance, value and join point from
 * state indices 0, 1 and 2, then calls setLawFirmOfficeNameBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawFirmOfficeNameClosure extends AroundClosure {

	public SetLawFirmOfficeNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object lawFirmOfficeName = state[1];

		((FeeSearchResult) target).setLawFirmOfficeNameBody((String) lawFirmOfficeName, (JoinPoint) state[2]);
		return null;
	}
}
