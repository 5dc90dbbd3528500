/*
 * Finishes setContactOfficeCurrencyId: run casts the target, value and join point from the state
 * array the setter built and calls doSetContactOfficeCurrencyId.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetContactOfficeCurrencyIdClosure extends AroundClosure {
	public SetContactOfficeCurrencyIdClosure(Object[] argData) {
		super(argData);
	}

	public Object run(Object[] paramInfo) {
		Object[] state = super.state;
		InvoiceCreateOverview param0 = (InvoiceCreateOverview) state[0];
		java.lang.String param1 = (java.lang.String) state[1];
		JoinPoint param2 = (JoinPoint) state[2];
		InvoiceCreateOverview.doSetContactOfficeCurrencyId(param0, param1, param2);
		return null;
	}
}
