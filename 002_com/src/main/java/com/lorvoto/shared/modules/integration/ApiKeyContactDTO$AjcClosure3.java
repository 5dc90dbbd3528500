/*
 * Closure that lets the sanitizing advice finish setLastName: run writes the captured last name
 * onto the captured ApiKeyContactDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyContactDTO$AjcClosure3 extends AroundClosure
{

	public ApiKeyContactDTO$AjcClosure3(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match the array built in setLastName: target, value, join point; null is
	 * returned because the setter is void.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyContactDTO  _this=(ApiKeyContactDTO )state[0];
		java.lang.String lastName=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyContactDTO.setLastName_aroundBody2(_this, lastName,thisJoinPoint);
		return null;
	}
}
