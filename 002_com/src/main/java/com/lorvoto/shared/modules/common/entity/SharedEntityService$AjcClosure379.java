/*
 * Passes the service, a PersonDTO and the JoinPoint from the closure state to
 * updatePerson_aroundBody378 and returns null, as that body has no result to hand back.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure379 extends AroundClosure { 

	public SharedEntityService$AjcClosure379(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updatePerson_aroundBody378((SharedEntityService) state[0], (PersonDTO) state[1], (JoinPoint) state[2]);
		return null;
	}
}
