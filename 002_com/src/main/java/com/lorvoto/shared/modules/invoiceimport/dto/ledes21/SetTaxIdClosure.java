/*
 * Runs the taxId assignment that Ledes21ClientDTO.setTaxId hands to the HTML sanitizing advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetTaxIdClosure extends AroundClosure {
	public SetTaxIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		Ledes21ClientDTO.setTaxIdImpl((Ledes21ClientDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		// Returns null because the wrapped setter is void and yields nothing.
		return null;
	}
}
