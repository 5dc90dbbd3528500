/*
 * Carries a pending setStageFeeType call: run reads the instance, value and join point from state
 * indices 0, 1 and 2, calls setStageFeeTypeBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStageFeeTypeClosure extends AroundClosure {

	public SetStageFeeTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object stageFeeType = state[1];
		
		((FeeSearchResult) target).setStageFeeTypeBody((String) stageFeeType, (JoinPoint) state[2]);
		return null;
	}
}
