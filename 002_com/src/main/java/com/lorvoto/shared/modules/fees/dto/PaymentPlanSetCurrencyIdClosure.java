/*
 * Finishes PaymentPlanDTO.setCurrencyId for the advice. run writes state[1] into the target in
 * state[0] and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentPlanSetCurrencyIdClosure extends AroundClosure {

	public PaymentPlanSetCurrencyIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PaymentPlanDTO ajc$this = (PaymentPlanDTO) state[0];
		PaymentPlanDTO.setCurrencyIdBody(ajc$this, (String) state[1], (JoinPoint) state[2]);
		return null;

	}
}
