/*
 * Lets the sanitizing advice carry out AccrualMatterDTO's law firm office name write.
 */
package com.lorvoto.shared.modules.accrual.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmOfficeNameClosure extends AroundClosure {

	public SetLawfirmOfficeNameClosure(java.lang.Object[] args) {
		super(args);
	}

	/**
	 * Ignores args and stores the value captured in state, returning null because the setter is
	 * void.
	 */
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = this.state;
		AccrualMatterDTO.setLawfirmOfficeNameBody(
				(AccrualMatterDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
