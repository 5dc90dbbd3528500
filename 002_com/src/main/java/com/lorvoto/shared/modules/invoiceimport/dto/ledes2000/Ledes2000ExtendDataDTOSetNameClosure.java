/*
 * A closure that, when the advice runs it, writes name on the captured DTO through setNameImpl,
 * reading the DTO, value and join point from state slots 0, 1 and 2.
 */
package com.lorvoto.shared.modules.invoiceimport.dto.ledes2000;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("unused")
public class Ledes2000ExtendDataDTOSetNameClosure extends AroundClosure {

	public Ledes2000ExtendDataDTOSetNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		Ledes2000ExtendDataDTO.setNameImpl((Ledes2000ExtendDataDTO) state[0], (String)state[1], (JoinPoint) state[2]);
		return null;
	}
}
