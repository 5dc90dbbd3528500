/*
 * Wraps one setEntityName call as an around closure; run takes the DTO, value and join point from
 * its state array and passes them to applyEntityName.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MatterParticipantDTO$AjcClosure5 extends AroundClosure {

	public MatterParticipantDTO$AjcClosure5(Object args[]) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object state[] = super.state;
		MatterParticipantDTO.applyEntityName((MatterParticipantDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
