/*
 * Wraps the state array built by setClientName; its run method casts the three slots and stores
 * the name through setClientNameBody, returning null because the setter is void.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the client name once the sanitizing advice proceeds.
 */
public class SetClientNameClosure extends AroundClosure {

	public SetClientNameClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setClientNameBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
