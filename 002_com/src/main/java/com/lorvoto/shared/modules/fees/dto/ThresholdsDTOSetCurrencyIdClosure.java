/*
 * Serves as the callback given to the sanitize advice for ThresholdsDTO.setCurrencyId. run ignores
 * args and calls setCurrencyIdBody with the instance, id and join point captured in state.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThresholdsDTOSetCurrencyIdClosure extends AroundClosure {

	public ThresholdsDTOSetCurrencyIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		ThresholdsDTO.setCurrencyIdBody((ThresholdsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
