/*
 * Holds the deferred body of CustomerAuthorization.setProductDisplayName for SanitizeHtmlAdvice.
 * The stored value is whatever sat in state slot 1 when the setter built the closure; args is not
 * read, and run returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerAuthorizationSetProductDisplayNameClosure extends AroundClosure {


	public CustomerAuthorizationSetProductDisplayNameClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
	    Object[] state = super.state;
	    CustomerAuthorization instance = (CustomerAuthorization)state[0];
	    String productDisplayName = (String)state[1];
	    JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerAuthorization.setProductDisplayNameBody(instance,productDisplayName, joinPoint);
		return null;
	}
}
