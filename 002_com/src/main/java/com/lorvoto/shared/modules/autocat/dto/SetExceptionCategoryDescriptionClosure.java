/*
 * Performs the deferred write for AutoCatResultDTO.setExceptionCategoryDescription. Run unpacks
 * the object, value and join point from its construction-time state, in that order, and hands them
 * to setExceptionCategoryDescriptionBody; args is ignored and null returned.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExceptionCategoryDescriptionClosure extends AroundClosure {

	public SetExceptionCategoryDescriptionClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String exceptionCategoryDescription = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setExceptionCategoryDescriptionBody(dto, exceptionCategoryDescription, thisJoinPoint) ;
			return null;

	}

}
