/*
 * Rebuilds six arguments from the closure state (service, PersonDTO, EventType, String,
 * SecurityContext, and the JoinPoint at index 5) and runs updatePersonAndEntity_aroundBody380,
 * returning null because that body returns nothing.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.PersonDTO;
import com.lorvoto.shared.modules.common.event.EventType;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure381 extends AroundClosure { 

	public SharedEntityService$AjcClosure381(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		SharedEntityService.updatePersonAndEntity_aroundBody380((SharedEntityService) state[0], (PersonDTO) state[1], (EventType) state[2], (String) state[3], (SecurityContext) state[4], (JoinPoint) state[5]);
		return null;
	}
}
