/*
 * Lets the sanitizing advice perform SearchResultHeaderDTO's name assignment: run casts the state
 * slots back and calls setNameBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNameClosure extends AroundClosure
{
	public SetNameClosure(Object[] state)
	{
		super(state);
	}
	
	public Object run(Object[] args)
	{
		Object[] state = super.state;
		SearchResultHeaderDTO.setNameBody((SearchResultHeaderDTO) state[0],(String) state[1],(JoinPoint) state[2]);
		return null;
	}
}
