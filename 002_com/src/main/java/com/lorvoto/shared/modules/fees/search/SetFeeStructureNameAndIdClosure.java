/*
 * Carries a pending setFeeStructureNameAndId call: run takes the instance, value and join point
 * from state indices 0, 1 and 2, then calls setFeeStructureNameAndIdBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureNameAndIdClosure extends AroundClosure {

	public SetFeeStructureNameAndIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeStructureNameAndId = state[1];

		((FeeSearchResult) target).setFeeStructureNameAndIdBody((String) feeStructureNameAndId, (JoinPoint) state[2]);
		return null;
	}
}
