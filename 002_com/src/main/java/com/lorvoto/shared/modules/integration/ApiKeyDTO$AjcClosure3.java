/*
 * Closure that lets the sanitizing advice finish setSecretKey: run writes the captured secret key
 * onto the captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure3 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure3(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setSecretKey's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String secretKey=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setSecretKey_aroundBody2(_this, secretKey,thisJoinPoint);
		return null;
	}
}
