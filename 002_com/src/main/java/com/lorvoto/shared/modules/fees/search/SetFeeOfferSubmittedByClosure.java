/*
 * Carries a pending setFeeOfferSubmittedBy call: run takes the instance, value and join point from
 * state indices 0, 1 and 2, then calls setFeeOfferSubmittedByBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeOfferSubmittedByClosure extends AroundClosure {

	public SetFeeOfferSubmittedByClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeOfferSubmittedBy = state[1];

		((FeeSearchResult) target).setFeeOfferSubmittedByBody((String) feeOfferSubmittedBy, (JoinPoint) state[2]);
		return null;
	}
}
