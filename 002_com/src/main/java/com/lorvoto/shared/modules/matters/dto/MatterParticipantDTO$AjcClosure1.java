/*
 * Wraps one setRoleType call as an around closure; run takes the DTO, value and join point from
 * its state array and passes them to applyRoleType.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterParticipantDTO$AjcClosure1 extends AroundClosure {

	public MatterParticipantDTO$AjcClosure1(Object args[]) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = super.state;
		MatterParticipantDTO.applyRoleType((MatterParticipantDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
