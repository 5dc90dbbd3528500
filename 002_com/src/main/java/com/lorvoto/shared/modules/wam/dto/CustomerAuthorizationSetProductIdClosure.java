/*
 * Wraps the assignment behind CustomerAuthorization.setProductId. Its run unpacks the instance,
 * the value and the join point by slot index and calls setProductIdBody; a wrong type in a slot
 * raises ClassCastException.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerAuthorizationSetProductIdClosure extends AroundClosure {

	public CustomerAuthorizationSetProductIdClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
	    Object[] state = super.state;
	    CustomerAuthorization instance = (CustomerAuthorization)state[0];
	    String productId = (String)state[1];
	    JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerAuthorization.setProductIdBody(instance,productId, joinPoint);
		return null;
	}
}
