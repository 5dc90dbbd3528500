/*
 * Stores an internalOptions value once the sanitizing advice proceeds: run reads the DTO, string
 * and join point that setInternalOptions placed in state slots 0 to 2 and delegates to
 * setInternalOptionsBody.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetInternalOptionsClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetInternalOptionsClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setInternalOptionsBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
