/*
 * Serves as the callback for ThresholdsDTO.setFeePercent. run ignores args and forwards the
 * captured instance, percent string and join point from state to setFeePercentBody, always
 * returning null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ThresholdsDTOSetFeePercentClosure extends AroundClosure {

	public ThresholdsDTOSetFeePercentClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		ThresholdsDTO.setFeePercentBody((ThresholdsDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
