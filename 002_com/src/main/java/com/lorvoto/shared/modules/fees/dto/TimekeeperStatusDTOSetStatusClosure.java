/*
 * Serves as the callback for TimekeeperStatusDTO.setStatus. run ignores args and passes the
 * instance, status and join point from state to setStatusBody, returning null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TimekeeperStatusDTOSetStatusClosure extends AroundClosure {

	public TimekeeperStatusDTOSetStatusClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		TimekeeperStatusDTO.setStatusBody((TimekeeperStatusDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}

}
