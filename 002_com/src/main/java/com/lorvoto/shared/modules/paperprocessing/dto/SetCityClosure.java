/*
 * Holds setCity's state; run reads the DTO, city and join point from fixed slots and writes the
 * city through setCityBody, returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the city once the sanitizing advice proceeds.
 */
public class SetCityClosure extends AroundClosure {

	public SetCityClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setCityBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
