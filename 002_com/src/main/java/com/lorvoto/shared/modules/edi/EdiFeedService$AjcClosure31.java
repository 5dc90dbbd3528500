/*
 * Around-advice closure for the void updateEdiQueueStatus body, rebuilt from state holding the
 * service, a long, a String, a raw Set and the join point.
 */
package com.lorvoto.shared.modules.edi;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure31  extends AroundClosure {
	public EdiFeedService$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.updateEdiQueueStatus_aroundBody30(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), (String) state[2],
				((Set) state[3]), (JoinPoint) state[4]);
		// Null is returned because the body is void.
		return null;
	}
}
