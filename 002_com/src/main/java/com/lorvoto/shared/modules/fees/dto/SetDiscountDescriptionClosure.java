/*
 * Closure that FeeOfferDiscount.setDiscountDescription passes to the HTML sanitizing advice, and
 * running it writes the raw description field.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetDiscountDescriptionClosure extends AroundClosure {

	public SetDiscountDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Slots 0, 1 and 2 hold the instance, value and join point, as the setter packed them.
		Object[] state = this.state;
		FeeOfferDiscount.storeDiscountDescription((FeeOfferDiscount)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	} 
}
