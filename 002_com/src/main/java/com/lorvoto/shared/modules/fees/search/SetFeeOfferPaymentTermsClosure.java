/*
 * Carries a pending setFeeOfferPaymentTerms call: run takes the instance, value and join point
 * from state indices 0, 1 and 2, then calls setFeeOfferPaymentTermsBody and returns null.
 */
package com.lorvoto.shared.modules.fees.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeOfferPaymentTermsClosure extends AroundClosure {

	public SetFeeOfferPaymentTermsClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Object target = state[0];
		Object feeOfferPaymentTerms = state[1];

		((FeeSearchResult) target).setFeeOfferPaymentTermsBody((String) feeOfferPaymentTerms, (JoinPoint) state[2]);
		return null;
	}
}
