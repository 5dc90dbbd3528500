/*
 * A closure handed to the sanitizing advice. Its run ignores its arguments and writes state[1]
 * into the currency description of the FeeOfferDTO held in state[0].
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CurrencyDescriptionClosure extends AroundClosure {

	public CurrencyDescriptionClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		FeeOfferDTO.setCurrencyDescriptionBody((FeeOfferDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}

}
