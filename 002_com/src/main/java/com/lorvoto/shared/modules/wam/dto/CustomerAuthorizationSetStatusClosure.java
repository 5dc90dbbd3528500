/*
 * Holds the state for CustomerAuthorization.setStatus. When the advice runs it, run writes the
 * value from slot 1 into the instance from slot 0 through setStatusBody and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerAuthorizationSetStatusClosure extends AroundClosure {
	public CustomerAuthorizationSetStatusClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
	    Object[] state = super.state;
	    CustomerAuthorization instance = (CustomerAuthorization)state[0];
	    String status = (String)state[1];
	    JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerAuthorization.setStatusBody(instance,status, joinPoint);
		return null;
	}
}
