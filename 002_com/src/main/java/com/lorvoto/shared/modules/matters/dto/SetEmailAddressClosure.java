/*
 * Carries the state array built by setEmailAddress; when run, it unpacks the DTO, value and join
 * point to call setEmailAddressBody, then returns null.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailAddressClosure extends AroundClosure {

	public SetEmailAddressClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MatterContactDTO.setEmailAddressBody(
				(MatterContactDTO)state[0],
				(String)state[1],
				(JoinPoint)state[2]);
		return null;
	}
	
}
