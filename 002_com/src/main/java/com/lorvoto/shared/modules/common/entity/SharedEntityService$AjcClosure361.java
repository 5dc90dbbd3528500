/*
 * Invokes migrateToExternalUser_aroundBody360 with the service, a raw List, a SecurityContext and
 * the JoinPoint from state; the List cast does not check element types, so an element of the wrong
 * type fails only when it is used.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure361 extends AroundClosure { 

	public SharedEntityService$AjcClosure361(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.migrateToExternalUser_aroundBody360((SharedEntityService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
