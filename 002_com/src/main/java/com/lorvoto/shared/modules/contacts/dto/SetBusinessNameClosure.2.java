package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetBusinessNameClosure extends AroundClosure {
	public SetBusinessNameClosure(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads the state built by setBusinessName, in the slot order DTO, value,
	 * join point.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactGroupMemberDTO.setBusinessNameBody((ContactGroupMemberDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
