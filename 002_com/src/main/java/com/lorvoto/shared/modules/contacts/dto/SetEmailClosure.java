/*
 * Closure for setEmail: run casts the stored state back to DTO, String and JoinPoint, calls
 * setEmailBody and returns null.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailClosure extends AroundClosure {
	public SetEmailClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactGroupMemberDTO.setEmailBody((ContactGroupMemberDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
