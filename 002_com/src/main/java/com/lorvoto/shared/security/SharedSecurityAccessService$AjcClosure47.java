/*
 * Holds the service, a List, the security context and the join point so around advice can later
 * continue into hasDocumentCheckOutAccess_aroundBody46 by calling run.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure47 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts rely on the slot order given to the constructor, the List is cast raw, and the
		// boolean result is boxed for the Object return.
		return Conversions.booleanObject(SharedSecurityAccessService.hasDocumentCheckOutAccess_aroundBody46((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
