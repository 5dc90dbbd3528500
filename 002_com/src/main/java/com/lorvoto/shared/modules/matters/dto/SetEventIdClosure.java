/*
 * Completes MatterEventDTO.setEventId for the sanitizing advice: run ignores its own argument and
 * passes the state captured by the setter to setEventIdBody.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventIdClosure extends AroundClosure {

	public SetEventIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		MatterEventDTO.setEventIdBody((MatterEventDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
