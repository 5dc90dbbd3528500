/*
 * Around-advice closure that resumes the getInvoiceApprovals body with the service, a Long
 * argument and the join point from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure25 extends AroundClosure {
	public EdiFeedService$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return EdiFeedService.getInvoiceApprovals_aroundBody24(
				(EdiFeedService) state[0],
				((Long) state[1]), (JoinPoint) state[2]);
	}
}
