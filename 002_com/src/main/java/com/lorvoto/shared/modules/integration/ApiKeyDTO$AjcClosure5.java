/*
 * Closure that lets the sanitizing advice finish setApiRole: run writes the captured role onto the
 * captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure5 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure5(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setApiRole's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String apiRole=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setApiRole_aroundBody4(_this, apiRole,thisJoinPoint);
		return null;
	}
}
