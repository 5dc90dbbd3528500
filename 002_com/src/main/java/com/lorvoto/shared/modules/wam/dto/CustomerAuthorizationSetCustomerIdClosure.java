/*
 * Performs the deferred assignment for CustomerAuthorization.setCustomerAuthorizationId. Its run
 * reads the instance and the value from state slots 0 and 1, passes them with the join point to
 * setCustomerIdBody, and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerAuthorizationSetCustomerIdClosure extends AroundClosure {

	public CustomerAuthorizationSetCustomerIdClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
	    Object[] state = super.state;
	    CustomerAuthorization instance = (CustomerAuthorization)state[0];
	    String customerAuthorizationId = (String)state[1];
	    JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerAuthorization.setCustomerIdBody(instance,customerAuthorizationId, joinPoint);
		return null;
	}
}
