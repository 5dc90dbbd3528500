/*
 * Stores the service, a List, the security context and the join point so around advice can resume
 * the List form of checkDocumentRead, checkDocumentRead_aroundBody32.
 */
package com.lorvoto.shared.security;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedSecurityAccessService$AjcClosure33 extends AroundClosure {

	public SharedSecurityAccessService$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The List is cast raw from slot 1, and the boolean result is wrapped as a Boolean.
		return Conversions.booleanObject(SharedSecurityAccessService.checkDocumentRead_aroundBody32((SharedSecurityAccessService) state[0], (List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
