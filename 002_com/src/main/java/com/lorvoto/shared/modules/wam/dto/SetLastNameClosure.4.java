package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"unchecked", "unused"})
public class SetLastNameClosure extends AroundClosure
{

	public SetLastNameClosure(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		// Reads the array given to the constructor and ignores run's argument: target, value, join
		// point.
		Object[] state = this.state;
		WamUserByAssertionIdResponseDTO.setLastNameImpl((WamUserByAssertionIdResponseDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
