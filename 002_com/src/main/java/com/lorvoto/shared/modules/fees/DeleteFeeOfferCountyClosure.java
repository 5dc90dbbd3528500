/*
 * Lets an around advice run the service's delete-fee-offer-county body when it proceeds; the body
 * returns nothing, so run returns null.
 */
package com.lorvoto.shared.modules.fees;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteFeeOfferCountyClosure extends AroundClosure {

	public DeleteFeeOfferCountyClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// State order is the service, two Longs, then the join point.
		Object[] state = this.state;
		SharedFeeOfferService.deleteFeeOfferCounty_aroundBody94((SharedFeeOfferService)state[0],(Long)state[1],(Long)state[2],(JoinPoint)state[3]);
		return null;
	}
}
