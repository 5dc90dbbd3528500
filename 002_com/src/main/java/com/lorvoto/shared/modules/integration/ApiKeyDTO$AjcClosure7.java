/*
 * Closure that lets the sanitizing advice finish setLabel: run writes the captured label onto the
 * captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure7 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure7(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setLabel's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String label=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setLabel_aroundBody6(_this, label,thisJoinPoint);
		return null;
	}
}
