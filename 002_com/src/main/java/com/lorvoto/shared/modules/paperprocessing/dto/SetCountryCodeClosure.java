/*
 * Carries the state from setCountryCode; run unpacks the instance, value and join point by
 * position and assigns through setCountryCodeBody, returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the country code once the sanitizing advice proceeds.
 */
public class SetCountryCodeClosure extends AroundClosure {

	public SetCountryCodeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setCountryCodeBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
