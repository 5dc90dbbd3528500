/*
 * Carries the state array built by setParticipantRoleGuid; when run, it unpacks the DTO, value and
 * join point to call setParticipantRoleGuidBody, then returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetParticipantRoleGuidClosure extends AroundClosure {

	public SetParticipantRoleGuidClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MatterContactDTO.setParticipantRoleGuidBody(
				(MatterContactDTO)state[0],
				(String)state[1],
				(JoinPoint)state[2]);
		return null;
	}
	
}
