/*
 * Around-advice closure for the void updateEdiQueue body, fed from stored state: service, two
 * longs, a Long, an EdiStatus, an EdiQueueDTO and the join point.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure23 extends AroundClosure {
	public EdiFeedService$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.updateEdiQueue_aroundBody22(
				(EdiFeedService) state[0], Conversions.longValue(state[1]),
				Conversions.longValue(state[2]), ((Long) state[3]),
				(EdiStatus) state[4], ((EdiQueueDTO) state[5]),
				(JoinPoint) state[6]);
		// The body returns nothing, so run reports null to satisfy its Object return type.
		return null;
	}
}
