/*
 * Around-advice closure that resumes the getEdiFeedConfig body, reading its arguments from stored
 * state rather than from run's parameter.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure3  extends AroundClosure {
	public EdiFeedService$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 is unboxed to a long and slot 2 to an int via Conversions.
		return EdiFeedService.getEdiFeedConfig_aroundBody2(
				(EdiFeedService) state[0], 
				Conversions.longValue(state[1]),
				Conversions.intValue(state[2]), 
				(JoinPoint) state[3]);
	}
}
