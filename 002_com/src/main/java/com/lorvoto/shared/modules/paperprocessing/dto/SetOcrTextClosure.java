/*
 * Wraps setOcrText's state array; run casts the three slots and passes them to setOcrTextBody,
 * which stores the OCR text on the captured DTO.
 */
package com.lorvoto.shared.modules.paperprocessing.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Closure that assigns the OCR text once the sanitizing advice proceeds.
 */
public class SetOcrTextClosure extends AroundClosure {

	public SetOcrTextClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		ScanOverviewDTO.setOcrTextBody((ScanOverviewDTO)state[0],(String)state[1],(JoinPoint)state[2] );
		return null;
	}
}
