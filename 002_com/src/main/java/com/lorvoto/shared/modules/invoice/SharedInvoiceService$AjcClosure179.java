/*
 * Resumes the related invoice update for around advice by forwarding the service and two Long
 * values, then the join point, from the captured state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure179 extends AroundClosure {

	public SharedInvoiceService$AjcClosure179(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.updateRelatedInvoice_aroundBody178((SharedInvoiceService) state[0], (Long) state[1],
				(Long) state[2], (JoinPoint) state[3]);
		// Returns null because the update body is void.
		return null;
	}
}
