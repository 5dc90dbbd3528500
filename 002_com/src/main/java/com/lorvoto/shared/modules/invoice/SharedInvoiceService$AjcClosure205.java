/*
 * Resumes the lookup of a charge's current units and rate for around advice, passing the service
 * and one Long from the stored state array to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure205 extends AroundClosure {

	public SharedInvoiceService$AjcClosure205(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		return SharedInvoiceService.getChargeCurrentUnitsAndRate_aroundBody204((SharedInvoiceService) state[0],
				(Long) state[1], (JoinPoint) state[2]);
	}
}
