/*
 * Carries one pending setPhoneExtension call, holding the instance, value and join point, until
 * SanitizeHtmlAdvice runs it.
 */
package com.lorvoto.shared.modules.allocation.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class to process the setPhoneExtension() method execution
 * 
 */
public class SetPhoneExtensionClosure extends AroundClosure
{
	public SetPhoneExtensionClosure(Object[] args)
	{
		super(args);
	}
	
	public Object run(Object[] args) 
	{
		Object[] state = super.state;
		
		// Takes the call's arguments from the captured state rather than args, in the order
		// setPhoneExtension built them; returns null because the setter is void.
		AllocationContactDTO.doSetPhoneExtension(
				((AllocationContactDTO)state[0]),
				((String)state[1]),
				((JoinPoint)state[2])
				 
								  );
		return null;
	}
}
