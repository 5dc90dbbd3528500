/*
 * Closure that the sanitizing around advice proceeds into from setContentType; run takes the DTO,
 * string and join point from slots 0, 1 and 2 of its constructor state and calls
 * setContentTypeBody, returning null.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetContentTypeClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetContentTypeClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setContentTypeBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
