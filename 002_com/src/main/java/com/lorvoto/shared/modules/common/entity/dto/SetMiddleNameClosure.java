/*
 * Around-closure for setMiddleName: run casts the three captured slots and forwards them to
 * setMiddleNameBody, ignoring the array passed in.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMiddleNameClosure extends AroundClosure {

	public SetMiddleNameClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		PersonDTO.setMiddleNameBody((PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
