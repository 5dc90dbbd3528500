/*
 * Closure for setStreetAddress: run ignores its args and passes captured state[0], state[1] and
 * state[2] to setStreetAddressBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStreetAddressClosure extends AroundClosure {
	public SetStreetAddressClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setStreetAddressBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
