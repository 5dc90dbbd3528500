/*
 * Around closure that forwards the captured String and SecurityContext to
 * logContractResponsibilitiesUpdatedEvent_aroundBody262, with the service instance in slot 0.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure263 extends AroundClosure {
	public SharedEntityService$AjcClosure263(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.logContractResponsibilitiesUpdatedEvent_aroundBody262((SharedEntityService) state[0], (String) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
