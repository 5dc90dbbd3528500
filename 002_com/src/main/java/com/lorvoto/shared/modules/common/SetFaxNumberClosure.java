/*
 * Closure for setFaxNumber: run ignores its args and stores the captured value state[1] into
 * faxNumber of AddressDTO state[0], returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFaxNumberClosure extends AroundClosure {
	public SetFaxNumberClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setFaxNumberBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
