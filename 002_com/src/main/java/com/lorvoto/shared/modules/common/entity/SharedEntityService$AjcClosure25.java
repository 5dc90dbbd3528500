/*
 * Around closure for getInvoiceContacts_aroundBody24; run uses three state slots: the service
 * instance, one Long and the JoinPoint.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure25 extends AroundClosure {
	public SharedEntityService$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getInvoiceContacts_aroundBody24((SharedEntityService) state[0], (Long) state[1], (JoinPoint) state[2]);
	}
}
