/*
 * Holds a DTO, a String value and the join point; run passes them to
 * ExternalUserDTO.setLastName_aroundBody6, which assigns the value, then returns null.
 */
package com.lorvoto.shared.modules.matters.intake.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExternalUserDTO$AjcClosure7 extends AroundClosure
{
	public ExternalUserDTO$AjcClosure7(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		Object[] state = this.state;
		ExternalUserDTO.setLastName_aroundBody6((ExternalUserDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
