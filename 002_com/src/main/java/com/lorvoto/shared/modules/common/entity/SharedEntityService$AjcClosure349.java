/*
 * Calls updateCorporateAndRoles_aroundBody348 with the service, two Long values, a SecurityContext
 * and the JoinPoint from the state array and returns its result, unlike the update closures here
 * that return null.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure349 extends AroundClosure { 

	public SharedEntityService$AjcClosure349(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.updateCorporateAndRoles_aroundBody348((SharedEntityService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
