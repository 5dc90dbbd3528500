/*
 * Carries a setContentTypeLabelOverride call past the sanitizing advice: run casts the state array
 * the setter built (DTO, value, join point) and hands it to setContentTypeLabelOverrideBody,
 * returning null since the setter is void.
 */
package com.lorvoto.shared.modules.practicalguidance.dto.contentstorerequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentStoreRequestDTO$SetContentTypeLabelOverrideClosure extends
		                                                                                             AroundClosure
{

	public ContentStoreRequestDTO$SetContentTypeLabelOverrideClosure(Object[] args)
	{
		super (args);
	}

	public Object run(Object[] args)
	{
		Object[] state = (Object[])this.state;
		ContentStoreRequestDTO.setContentTypeLabelOverrideBody((ContentStoreRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
