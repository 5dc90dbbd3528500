/*
 * Keeps the three-slot array filled by setLawfirmMatterNumber; run casts slots 0, 1 and 2 and
 * calls setLawfirmMatterNumberBody, so the slot order there must match.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the lawfirm matter number once the sanitizing advice proceeds.
 */
public class SetLawfirmMatterNumberClosure extends AroundClosure {

	public SetLawfirmMatterNumberClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setLawfirmMatterNumberBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
