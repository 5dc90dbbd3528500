/*
 * Holds the state array from ParameterStoreAWSService.getParameterStoreValue; when the aspect runs
 * it, it unpacks service, key and join point by position and calls the static body method.
 */
package com.lorvoto.shared.aws;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParameterStoreAWSServiceClosure extends AroundClosure {

	public ParameterStoreAWSServiceClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ParameterStoreAWSService service = (ParameterStoreAWSService) state[0];
		String parameterStoreKey = (String) state[1];
		JoinPoint joinPoint = (JoinPoint) state[2];
		return ParameterStoreAWSService.getParameterStoreValueBody(service, parameterStoreKey, joinPoint);
	}
}
