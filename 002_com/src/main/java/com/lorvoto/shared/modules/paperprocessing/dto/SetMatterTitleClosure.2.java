/*
 * Stores setMatterTitle's state on construction; run reads it back with getState, writes the title
 * via setMatterTitleBody and returns null for the void setter.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the matter title once the sanitizing advice proceeds.
 */
public class SetMatterTitleClosure extends AroundClosure {

	public SetMatterTitleClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setMatterTitleBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
