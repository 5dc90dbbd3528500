/*
 * Around closure for getInvoiceContacts_aroundBody22; run reads the instance, Long, String and
 * JoinPoint from captured state, ignoring the args passed to it.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure23 extends AroundClosure {
	public SharedEntityService$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getInvoiceContacts_aroundBody22((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
