/*
 * Holds setVendorType's state array; a wrong slot order there would make run's casts throw
 * ClassCastException before setVendorTypeBody is reached.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the vendor type once the sanitizing advice proceeds.
 */
public class SetVendorTypeClosure extends AroundClosure {

	public SetVendorTypeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setVendorTypeBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
