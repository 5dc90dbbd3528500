/*
 * Serves as the callback for ThresholdsDTO.setExpensePercent. run ignores args, casts state's
 * three slots to instance, value and join point, and passes them to setExpensePercentBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThresholdsDTOSetExpensePercentClosure extends AroundClosure {

	public ThresholdsDTOSetExpensePercentClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		ThresholdsDTO.setExpensePercentBody((ThresholdsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
