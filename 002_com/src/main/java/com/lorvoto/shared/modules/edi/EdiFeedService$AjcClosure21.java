/*
 * Around-advice closure that resumes the updateEdiQueues body using only its stored state,
 * including the target service in slot 0.
 */
package com.lorvoto.shared.modules.edi;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure21 extends AroundClosure {
	public EdiFeedService$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slots 1 and 2 are unboxed to primitive longs through Conversions; slot 3 is the
		// EdiStatus and slot 4 the List.
		return EdiFeedService.updateEdiQueues_aroundBody20(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), Conversions.longValue(state[2]),
				(EdiStatus) state[3], ((List) state[4]),
				(JoinPoint) state[5]);
	}
}
