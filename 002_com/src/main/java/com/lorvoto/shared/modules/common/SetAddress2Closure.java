/*
 * Closure for setAddress2: run ignores its args and stores the captured value state[1] into
 * address2 of the captured AddressDTO state[0], returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetAddress2Closure extends AroundClosure {
	public SetAddress2Closure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setAddress2Body((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
