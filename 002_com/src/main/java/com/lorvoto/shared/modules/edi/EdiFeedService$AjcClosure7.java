/*
 * Around-advice closure that resumes the void validateEdiFeedConfig body with the service, an
 * EdiFeedConfigDTO and the join point from state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure7  extends AroundClosure {
	public EdiFeedService$AjcClosure7(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.validateEdiFeedConfig_aroundBody6(
				(EdiFeedService) state[0], 
				(EdiFeedConfigDTO) state[1],
				(JoinPoint) state[2]);
		// Run returns null, and any exception from the body propagates to the caller.
		return null;
	}
}
