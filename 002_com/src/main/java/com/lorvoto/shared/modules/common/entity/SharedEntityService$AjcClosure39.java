/*
 * Returns the result of getClientOfficesByStateCode_aroundBody38, called with the service, a
 * SecurityContext at state[1], a String at state[2] and the JoinPoint at state[3].
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure39 extends AroundClosure { 

	public SharedEntityService$AjcClosure39(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		return SharedEntityService.getClientOfficesByStateCode_aroundBody38((SharedEntityService) state[0], (SecurityContext) state[1], (String) state[2], (JoinPoint) state[3]);
	}
}
