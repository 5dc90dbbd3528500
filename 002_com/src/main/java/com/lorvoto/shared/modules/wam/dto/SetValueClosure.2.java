package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings({"unchecked", "unused"})
public class SetValueClosure extends AroundClosure
{

	public SetValueClosure(Object[] args)
	{
		super(args);
	}

	public Object run(Object[] args)
	{
		// Uses the constructor's array, not run's argument: target, value, join point.
		Object[] state = this.state;
		WamUserCustomAttribute.setValueImpl((WamUserCustomAttribute) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
