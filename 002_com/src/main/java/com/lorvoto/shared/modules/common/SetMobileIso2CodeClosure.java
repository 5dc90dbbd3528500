/*
 * Closure for setMobileIso2Code: run ignores its args and passes the captured AddressDTO, value
 * and join point to setMobileIso2CodeBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobileIso2CodeClosure extends AroundClosure {
	public SetMobileIso2CodeClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setMobileIso2CodeBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
