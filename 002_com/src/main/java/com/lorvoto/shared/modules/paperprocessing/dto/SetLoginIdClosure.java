/*
 * Stores setLoginId's state; run reads the captured DTO and login id and writes the id through
 * setLoginIdBody, always returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the login id once the sanitizing advice proceeds.
 */
public class SetLoginIdClosure extends AroundClosure {

	public SetLoginIdClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setLoginIdBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
