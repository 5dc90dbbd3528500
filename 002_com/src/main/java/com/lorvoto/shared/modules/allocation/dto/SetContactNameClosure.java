/*
 * Carries one pending setContactName call, holding the instance, value and join point, until
 * SanitizeHtmlAdvice runs it.
 */
package com.lorvoto.shared.modules.allocation.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class to process the setContactName() method execution
 * 
 */
public class SetContactNameClosure extends AroundClosure
{
	public SetContactNameClosure(Object[] args)
	{
		super(args);
	}
	
	public Object run(Object[] args) 
	{
		Object[] state = super.state;
		
		// Takes the call's arguments from the captured state rather than args, in the order
		// setContactName built them; returns null because the setter is void.
		AllocationContactDTO.doSetContactName(
				((AllocationContactDTO)state[0]),
				((String)state[1]),
				((JoinPoint)state[2])
				 
								  );
		return null;
	}
}
