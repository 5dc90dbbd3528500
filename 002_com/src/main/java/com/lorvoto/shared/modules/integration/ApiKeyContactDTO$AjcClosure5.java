/*
 * Closure that lets the sanitizing advice finish setEmail: run writes the captured email onto the
 * captured ApiKeyContactDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyContactDTO$AjcClosure5 extends AroundClosure
{

	public ApiKeyContactDTO$AjcClosure5(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match the array built in setEmail: target, value, join point; null is
	 * returned because the setter is void.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyContactDTO  _this=(ApiKeyContactDTO )state[0];
		java.lang.String email=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyContactDTO.setEmail_aroundBody4(_this, email,thisJoinPoint);
		return null;
	}
}
