/*
 * Closure for setCity: run ignores its args and passes the captured AddressDTO, value and join
 * point to setCityBody, always returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCityClosure extends AroundClosure {
	public SetCityClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setCityBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
