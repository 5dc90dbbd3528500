/*
 * Closure that lets the sanitizing advice finish setAccessKey: run writes the captured access key
 * onto the captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure1 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure1(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setAccessKey's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String accessKey=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setAccessKey_aroundBody0(_this, accessKey,thisJoinPoint);
		return null;
	}
}
