/*
 * Around-advice closure for the argument-free getNewGroupId body; its state holds just the target
 * service and the join point.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure51  extends AroundClosure {
	public EdiFeedService$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return EdiFeedService.getNewGroupId_aroundBody50(
				(EdiFeedService) state[0], (JoinPoint) state[1]);
	}
}
