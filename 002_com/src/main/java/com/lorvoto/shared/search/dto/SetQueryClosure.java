/*
 * Lets the sanitizing advice perform SearchQueryDTO's query assignment: run casts the state slots
 * back and calls setQueryBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetQueryClosure extends AroundClosure
{

	public SetQueryClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args)
	{
		Object[] state = super.state;
		SearchQueryDTO.setQueryBody((SearchQueryDTO) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
