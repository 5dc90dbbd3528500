/*
 * Holds a ZipCodeDTO, a String and a JoinPoint in its state and, when run, assigns that captured
 * String to the DTO's zipCode.
 */
package com.lorvoto.shared.modules.code.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetZipCodeClosure extends AroundClosure {
	public SetZipCodeClosure(Object[] state) {
		super(state);
	}

	/**
	 * The args are ignored, so the stored value is always state[1], the one captured by
	 * setZipCode.
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		ZipCodeDTO.setZipCode_aroundBody0((ZipCodeDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
