/*
 * Closure for setMobilePhoneNumber: run ignores its args and hands captured state[0], state[1] and
 * state[2] to setMobilePhoneNumberBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobilePhoneNumberClosure extends AroundClosure {
	public SetMobilePhoneNumberClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setMobilePhoneNumberBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
