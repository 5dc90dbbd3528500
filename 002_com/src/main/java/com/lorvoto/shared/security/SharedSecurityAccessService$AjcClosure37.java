/*
 * AroundClosure holding the service, a List, the security context and the join point for a later
 * checkDocumentWrite_aroundBody36 call made when the advice proceeds.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure37 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// This is the List form of checkDocumentWrite; the arguments are read by position and the
		// boolean is boxed as a Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentWrite_aroundBody36((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
