/*
 * Around-advice closure for the void triggerDummyInvoice body, rebuilt from stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure57  extends AroundClosure {
	public EdiFeedService$AjcClosure57(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// State holds the service, two longs unboxed by Conversions, a String and the join point;
		// null is returned because the body gives back nothing.
		EdiFeedService.triggerDummyInvoice_aroundBody56((EdiFeedService) state[0],
				Conversions.longValue(state[1]),
				Conversions.longValue(state[2]), 
				(String) state[3], 
				(JoinPoint) state[4]);
		return null;
	}
}
