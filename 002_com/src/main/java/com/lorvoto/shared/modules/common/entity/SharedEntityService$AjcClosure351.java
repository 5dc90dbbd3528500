/*
 * Uses the same state layout as the closure for updateCorporateAndRoles_aroundBody348 (service,
 * two Longs, SecurityContext, JoinPoint), but calls the separate body
 * updateCorporateAndRoles_aroundBody350 and returns its result.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure351 extends AroundClosure { 

	public SharedEntityService$AjcClosure351(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.updateCorporateAndRoles_aroundBody350((SharedEntityService) state[0], (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
