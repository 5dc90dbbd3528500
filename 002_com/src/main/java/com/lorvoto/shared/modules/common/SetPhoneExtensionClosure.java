/*
 * Closure for setPhoneExtension: run ignores its args and writes the captured value state[1] into
 * phoneExtension of AddressDTO state[0], returning null.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetPhoneExtensionClosure extends AroundClosure {
	public SetPhoneExtensionClosure(final Object[] state) {
		super(state);
	}
	@Override
	public Object run(final Object[] args) {
		final Object[] state = super.state;
		AddressDTO.setPhoneExtensionBody((AddressDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
