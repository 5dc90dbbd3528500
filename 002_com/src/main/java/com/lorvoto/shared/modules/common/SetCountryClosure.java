/*
 * Closure for setCountry: run ignores its args and hands the captured AddressDTO, value and join
 * point to setCountryBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCountryClosure extends AroundClosure {
	public SetCountryClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setCountryBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
