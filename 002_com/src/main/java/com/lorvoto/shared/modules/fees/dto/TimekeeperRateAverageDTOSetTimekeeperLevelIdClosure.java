/*
 * Serves as the callback for TimekeeperRateAverageDTO.setTimekeeperLevelId. run ignores args and
 * passes the instance, level id and join point from state slots 0 to 2 to
 * setTimekeeperLevelIdBody.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimekeeperRateAverageDTOSetTimekeeperLevelIdClosure extends AroundClosure {

	public TimekeeperRateAverageDTOSetTimekeeperLevelIdClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperRateAverageDTO.setTimekeeperLevelIdBody((TimekeeperRateAverageDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
