/*
 * Serves as the callback for TimekeeperRateAverageRequest.setStateCode. run ignores args and
 * writes the state code captured in state slot 1 to the instance in slot 0, via setStateCodeBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimekeeperRateAverageRequestSetStateCodeClosure extends AroundClosure {

	public TimekeeperRateAverageRequestSetStateCodeClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperRateAverageRequest.setStateCodeBody((TimekeeperRateAverageRequest) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
