package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Assigns loginId for the advice; state order is person, value, join point.
 */
public class SetLoginIdClosure extends AroundClosure {

	public SetLoginIdClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		PersonDTO.setLoginIdBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
