/*
 * Wraps one setRoleTypeDescription call as an around closure; run takes the DTO, value and join
 * point from its state array and calls applyRoleTypeDescription.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterParticipantDTO$AjcClosure3 extends AroundClosure {

	public MatterParticipantDTO$AjcClosure3(Object args[]) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = super.state;
		MatterParticipantDTO.applyRoleTypeDescription((MatterParticipantDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
