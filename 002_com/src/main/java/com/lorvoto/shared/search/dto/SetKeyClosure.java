/*
 * Lets the sanitizing advice perform SearchWithinConfig's key assignment: run casts the state
 * slots back and calls setKeyBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetKeyClosure extends AroundClosure 
{

	public SetKeyClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args)
	{
		Object[] state = super.state;
		SearchWithinConfig.setKeyBody((SearchWithinConfig) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
