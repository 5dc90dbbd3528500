/*
 * Around-advice closure that re-invokes the getInvoiceSourceSystems body, unboxing its single long
 * argument from slot 1 of the stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure9  extends AroundClosure {
	public EdiFeedService$AjcClosure9(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return EdiFeedService.getInvoiceSourceSystems_aroundBody8(
				(EdiFeedService) state[0], 
				Conversions.longValue(state[1]),
				(JoinPoint) state[2]);
	}
}
