/*
 * Lets the advice finish PaymentPlanActivityDTO.setCurrencyId. run reads the target and value from
 * the state array built by the setter and stores that value, ignoring the args array it is given.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PaymentPlanActivitySetCurrencyIdClosure extends AroundClosure {

	public PaymentPlanActivitySetCurrencyIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		PaymentPlanActivityDTO ajc$this = (PaymentPlanActivityDTO) state[0];
		PaymentPlanActivityDTO.setCurrencyIdBody(ajc$this, (String) state[1], (JoinPoint) state[2]);
		return null;

	}
}
