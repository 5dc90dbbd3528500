/*
 * Closure for setMobileDialCode: run ignores its args and passes the captured AddressDTO, value
 * and join point to setMobileDialCodeBody, returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobileDialCodeClosure extends AroundClosure {
	public SetMobileDialCodeClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setMobileDialCodeBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
