/*
 * Holds setLawfirmOfficeName's state array; run unpacks the instance, value and join point by
 * position and delegates the write to setLawfirmOfficeNameBody, always returning null.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the lawfirm office name once the sanitizing advice proceeds.
 */
public class SetLawfirmOfficeNameClosure extends AroundClosure {

	public SetLawfirmOfficeNameClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setLawfirmOfficeNameBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
