/*
 * Around closure for getInvoiceContacts_aroundBody20; run ignores its own args parameter and takes
 * the instance, Long, String and JoinPoint from state captured at construction.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure21 extends AroundClosure {
	public SharedEntityService$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.getInvoiceContacts_aroundBody20((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
