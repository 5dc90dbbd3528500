/*
 * Carries a pending setFeeOfferStatus call: run reads the instance, value and join point from
 * state indices 0, 1 and 2, calls setFeeOfferStatusBody, and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeOfferStatusClosure extends AroundClosure {

	public SetFeeOfferStatusClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeOfferStatus = state[1];

		((FeeSearchResult) target).setFeeOfferStatusBody((String) feeOfferStatus, (JoinPoint) state[2]);
		return null;
	}
}
