/*
 * Closure that lets the sanitizing advice finish setApiThrottle: run writes the captured throttle
 * value onto the captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure13 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure13(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setApiThrottle's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String apiThrottle=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setApiThrottle_aroundBody12(_this, apiThrottle,thisJoinPoint);
		return null;
	}
}
