/*
 * Captures the state array from CustomerAuthorizationInfo.setProductId. Its run casts slots 0 to 2
 * back to the instance, the value and the join point, stores the value through setProductIdBody,
 * ignores args and returns null.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerAuthorizationInfoSetProductIdClosure extends AroundClosure {

	public CustomerAuthorizationInfoSetProductIdClosure(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
	    Object[] state = super.state;
	    CustomerAuthorizationInfo instance = (CustomerAuthorizationInfo)state[0];
	    String productId = (String)state[1];
	    JoinPoint joinPoint = (JoinPoint) state[2];
		CustomerAuthorizationInfo.setProductIdBody(instance,productId, joinPoint);
		return null;
	}
}
