/*
 * Captures the instance, client matter number and join point from setClientMatterNumber; run casts
 * them back by position and assigns through setClientMatterNumberBody.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the client matter number once the sanitizing advice proceeds.
 */
public class SetClientMatterNumberClosure extends AroundClosure {

	public SetClientMatterNumberClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setClientMatterNumberBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
