/*
 * Closure the HTML sanitizing advice runs to finish a currency code setter, writing the field of
 * whichever DTO created it.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyCodeClosure extends AroundClosure {

	public SetCurrencyCodeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// GenericFeeOfferDetailsDTO instances take their own store routine, and any other instance
		// is cast to FeeOfferDiscount, so a third type would fail with ClassCastException.
		if (state[0] instanceof GenericFeeOfferDetailsDTO) {
			GenericFeeOfferDetailsDTO.setCurrencyCodeBody((GenericFeeOfferDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
			return null;
		}
		FeeOfferDiscount.storeCurrencyCode((FeeOfferDiscount)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	} 
}
