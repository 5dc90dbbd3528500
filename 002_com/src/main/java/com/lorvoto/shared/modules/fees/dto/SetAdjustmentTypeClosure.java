/*
 * Closure that FeeOfferDiscount.setAdjustmentType passes to the HTML sanitizing advice, and
 * running it writes the adjustment type field.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAdjustmentTypeClosure extends AroundClosure {

	public SetAdjustmentTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Reads the instance, value and join point in the order the setter packed them; args is
		// not used.
		Object[] state = this.state;
		FeeOfferDiscount.storeAdjustmentType((FeeOfferDiscount)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	} 
}
