/*
 * Keeps a TaxTypeDTO, a value and a join point in its state; run passes them to setDescriptionBody
 * to store the description, returning null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DescriptionSetterClosure extends AroundClosure {

	public DescriptionSetterClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		TaxTypeDTO.setDescriptionBody((TaxTypeDTO)state[0],(String)state[1], (JoinPoint)state[2]);
		return null;
	}

}
