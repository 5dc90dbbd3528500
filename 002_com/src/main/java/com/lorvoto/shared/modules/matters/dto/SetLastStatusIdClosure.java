/*
 * Completes MatterEventDTO.setLastStatusId when the sanitizing advice proceeds; the body turns the
 * captured string into a SystemStatus with fromString.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLastStatusIdClosure extends AroundClosure {

	public SetLastStatusIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		MatterEventDTO.setLastStatusIdBody((MatterEventDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		// Returns null because the wrapped setter returns void.
		return null;
	}
}
