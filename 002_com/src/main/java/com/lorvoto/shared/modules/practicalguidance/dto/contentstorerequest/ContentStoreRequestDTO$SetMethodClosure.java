/*
 * Closure linked to setMethod's join point; proceeding calls run, which pulls the DTO, value and
 * join point from the constructor's state array and writes the field through setMethodBody,
 * yielding null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetMethodClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetMethodClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setMethodBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
