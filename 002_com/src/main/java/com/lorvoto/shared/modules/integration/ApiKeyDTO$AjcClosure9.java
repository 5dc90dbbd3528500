/*
 * Closure that lets the sanitizing advice finish setApiTier: run writes the captured tier onto the
 * captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure9 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure9(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setApiTier's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String apiTier=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setApiTier_aroundBody8(_this, apiTier,thisJoinPoint);
		return null;
	}
}
