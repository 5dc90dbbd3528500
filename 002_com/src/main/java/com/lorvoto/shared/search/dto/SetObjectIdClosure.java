/*
 * Lets the sanitizing advice perform SearchQueueEvent's objectId assignment: run casts the state
 * slots back and calls setObjectIdBody.
 */
package com.lorvoto.shared.search.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetObjectIdClosure extends AroundClosure 
{

	public SetObjectIdClosure(Object[] state)
	{
		super(state);
	}

	public Object run(Object[] args) 
	{
		Object[] state = super.state;
		SearchQueueEvent.setObjectIdBody((SearchQueueEvent) state[0],(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
