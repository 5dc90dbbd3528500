/*
 * Receives setStateCode's state array; run casts the slots back to their types and lets
 * setStateCodeBody assign the value, with null as its result.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the state code once the sanitizing advice proceeds.
 */
public class SetStateCodeClosure extends AroundClosure {

	public SetStateCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setStateCodeBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
