/*
 * Around-advice closure that re-invokes the updateEdiFeedConfig body with the service, an
 * EdiFeedConfigDTO and the join point taken from stored state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EdiFeedService$AjcClosure5  extends AroundClosure {
	public EdiFeedService$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return EdiFeedService.updateEdiFeedConfig_aroundBody4(
				(EdiFeedService) state[0], (EdiFeedConfigDTO) state[1],
				(JoinPoint) state[2]);
	}
}
