/*
 * Built by setAddress1 with its state array; run unpacks it and calls setAddress1Body, so the
 * address is stored only when run is invoked.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns address 1 once the sanitizing advice proceeds.
 */
public class SetAddress1Closure extends AroundClosure {

	public SetAddress1Closure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setAddress1Body((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
