/*
 * Lets the sanitizing advice perform SearchResultHeaderDTO's id assignment: run casts the state
 * slots back and calls setIdBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetIdClosure extends AroundClosure
{
	public SetIdClosure(Object[] state)
	{
		super(state);
	}
	
	public Object run(Object[] args)
	{
		Object[] state = super.state;
		SearchResultHeaderDTO.setIdBody((SearchResultHeaderDTO) state[0],(String) state[1],(JoinPoint) state[2]);
		return null;
	}
}
