/*
 * Closure for setPhoneNumber: run ignores its args and passes the captured AddressDTO, value and
 * join point to setPhoneNumberBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneNumberClosure extends AroundClosure {
	public SetPhoneNumberClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setPhoneNumberBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
