/*
 * Runs updateIndividualStatus_aroundBody334 with the service, Long and String held in the closure
 * state plus the JoinPoint at index 3, and returns null since that body yields nothing.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure335 extends AroundClosure { 

	public SharedEntityService$AjcClosure335(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updateIndividualStatus_aroundBody334((SharedEntityService) state[0], (Long) state[1], (String) state[2], (JoinPoint) state[3]);
		return null;
	}
}
