/*
 * When the around advice proceeds, run completes setDomain by passing the DTO, string and join
 * point held in the state array to setDomainBody; a reordered state array would fail with a
 * ClassCastException.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetDomainClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetDomainClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setDomainBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
