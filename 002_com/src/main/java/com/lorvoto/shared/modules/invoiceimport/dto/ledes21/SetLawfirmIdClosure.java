/*
 * Runs the lawfirmId assignment that Ledes21ClientDTO.setLawfirmId hands to the HTML sanitizing
 * advice.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes21;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLawfirmIdClosure extends AroundClosure {
	public SetLawfirmIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The casts rely on setLawfirmId filling state as instance, value, join point.
		Ledes21ClientDTO.setLawfirmIdImpl((Ledes21ClientDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
