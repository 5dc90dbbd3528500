/*
 * Created on every setZipCode call; run takes the captured DTO and zip code from the state array
 * and stores the code through setZipCodeBody.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the zip code once the sanitizing advice proceeds.
 */
public class SetZipCodeClosure extends AroundClosure {

	public SetZipCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setZipCodeBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
