/*
 * Closure that lets the sanitizing advice finish setPhone: run writes the captured phone onto the
 * captured ApiKeyContactDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyContactDTO$AjcClosure7 extends AroundClosure
{

	public ApiKeyContactDTO$AjcClosure7(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match the array built in setPhone: target, value, join point; null is
	 * returned because the setter is void.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyContactDTO  _this=(ApiKeyContactDTO )state[0];
		java.lang.String phone=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyContactDTO.setPhone_aroundBody6(_this, phone,thisJoinPoint);
		return null;
	}
}
