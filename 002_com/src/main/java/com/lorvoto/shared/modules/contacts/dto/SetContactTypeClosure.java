/*
 * Closure for setContactType: run unpacks the DTO, value and join point stored at construction,
 * calls setContactTypeBody and returns null.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactTypeClosure extends AroundClosure {
	public SetContactTypeClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactGroupMemberDTO.setContactTypeBody((ContactGroupMemberDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
