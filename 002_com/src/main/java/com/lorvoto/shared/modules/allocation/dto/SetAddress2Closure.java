/*
 * Carries one pending setAddress2 call, holding the instance, value and join point, until
 * SanitizeHtmlAdvice runs it.
 */
package com.lorvoto.shared.modules.allocation.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Class to process the setAddress2() method execution
 * 
 */
public class SetAddress2Closure extends AroundClosure
{
	public SetAddress2Closure(Object[] args)
	{
		super(args);
	}
	
	public Object run(Object[] args) 
	{
		Object[] state = super.state;
		
		// Takes the call's arguments from the captured state rather than args, in the order
		// setAddress2 built them; returns null because the setter is void.
		AllocationContactDTO.doSetAddress2(
				((AllocationContactDTO)state[0]),
				((String)state[1]),
				((JoinPoint)state[2])
				 
								  );
		return null;
	}
}
