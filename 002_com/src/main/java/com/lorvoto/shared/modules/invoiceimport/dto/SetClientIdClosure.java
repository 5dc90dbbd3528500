/*
 * Closure for setClientId, used by two DTO types. It dispatches on the runtime type of state[0]: a
 * LedesClientDTO goes to that class's body method, and anything else is cast to Ledes1998BDTO.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientIdClosure extends AroundClosure {

	public SetClientIdClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// This check must come before the Ledes1998BDTO cast, which would otherwise throw for a
		// LedesClientDTO target.
		if (state[0] instanceof LedesClientDTO) {
			com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO.setClientIdBody((com.lorvoto.shared.modules.invoiceimport.dto.LedesClientDTO) state[0], (java.lang.String) state[1], (org.aspectj.lang.JoinPoint) state[2]);
			return null;
		}

		Ledes1998BDTO.setClientIdBody((Ledes1998BDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
