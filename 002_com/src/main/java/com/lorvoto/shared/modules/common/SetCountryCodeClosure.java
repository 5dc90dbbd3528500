/*
 * Closure for setCountryCode: run ignores its args and passes captured state[0], state[1] and
 * state[2] to setCountryCodeBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCountryCodeClosure extends AroundClosure {
	public SetCountryCodeClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setCountryCodeBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
