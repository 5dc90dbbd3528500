/*
 * Carries a pending setFeeOfferReasonForOffer call: run takes the instance, value and join point
 * from state indices 0, 1 and 2, then calls setFeeOfferReasonForOfferBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeOfferReasonForOfferClosure extends AroundClosure {

	public SetFeeOfferReasonForOfferClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeOfferReasonForOffer = state[1];

		((FeeSearchResult) target).setFeeOfferReasonForOfferBody((String) feeOfferReasonForOffer, (JoinPoint) state[2]);
		return null;
	}
}
