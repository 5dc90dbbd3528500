/*
 * Around closure for setType: run unpacks the DTO, string and join point that the setter stored in
 * its state array and calls setTypeBody, returning null for the void setter.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetTypeClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetTypeClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setTypeBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
