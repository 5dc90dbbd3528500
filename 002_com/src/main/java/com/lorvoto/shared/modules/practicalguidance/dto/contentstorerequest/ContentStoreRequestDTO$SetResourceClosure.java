/*
 * Finishes setResource after the sanitizing advice proceeds, casting state slots 0, 1 and 2 to
 * DTO, String and JoinPoint and calling setResourceBody; the args passed to run are not read.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetResourceClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetResourceClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setResourceBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
