package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFirstNameClosure extends AroundClosure {
	public SetFirstNameClosure(Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and reads the state built by setFirstName: DTO, value, join point. Returns null
	 * because the setter is void.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactGroupMemberDTO.setFirstNameBody((ContactGroupMemberDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
