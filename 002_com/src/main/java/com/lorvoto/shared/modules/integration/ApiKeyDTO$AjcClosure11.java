/*
 * Closure that lets the sanitizing advice finish setEntityName: run writes the captured entity
 * name onto the captured ApiKeyDTO.
 */
package com.lorvoto.shared.modules.integration;

import org.aspectj.runtime.internal.AroundClosure;

public class ApiKeyDTO$AjcClosure11 extends AroundClosure
{

	public ApiKeyDTO$AjcClosure11(Object[] state)
	{
		super(state);
	}

	/**
	 * State order must match setEntityName's array: target, value, join point.
	 */
	public Object run(Object[] args)
	{
		Object[] state=this.state;
		ApiKeyDTO  _this=(ApiKeyDTO )state[0];
		java.lang.String entityName=(java.lang.String)state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint=(org.aspectj.lang.JoinPoint) state[2];
		   ApiKeyDTO.setEntityName_aroundBody10(_this, entityName,thisJoinPoint);
		return null;
	}
}
