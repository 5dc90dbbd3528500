/*
 * Around-advice closure that re-enters the getEdiQueueStatus body with the service, its
 * RetriggerInvoicesDTO argument and the join point read from stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure11  extends AroundClosure {
	public EdiFeedService$AjcClosure11(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The args passed to run are not used; every value comes from state.
		return EdiFeedService.getEdiQueueStatus_aroundBody10(
				(EdiFeedService) state[0],
				((RetriggerInvoicesDTO) state[1]),
				(JoinPoint) state[2]);
	}
}
