/*
 * Around-advice closure that resumes the void deleteEdiQueues body with the service, a single
 * unboxed long and the join point.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure61  extends AroundClosure {
	public EdiFeedService$AjcClosure61(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.deleteEdiQueues_aroundBody60(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), 
				(JoinPoint) state[2]);
		// Null is returned because run must yield an Object.
		return null;
	}
}
