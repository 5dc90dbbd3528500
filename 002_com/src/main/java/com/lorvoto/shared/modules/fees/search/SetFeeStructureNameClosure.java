/*
 * Carries a pending setFeeStructureName call: run takes the instance, value and join point from
 * state indices 0, 1 and 2, then calls setFeeStructureNameBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureNameClosure extends AroundClosure {

	public SetFeeStructureNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeStructureName = state[1];
		
		((FeeSearchResult) target).setFeeStructureNameBody((String) feeStructureName, (JoinPoint) state[2]);
		return null;
	}
}
