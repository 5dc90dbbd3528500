/*
 * Performs the deferred write for AutoCatResultDTO.setExceptionCategoryValue. The state array must
 * hold the object, the value and the join point, in that order, since run casts each slot before
 * calling setExceptionCategoryValueBody and returning null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExceptionCategoryValueClosure extends AroundClosure {

	public SetExceptionCategoryValueClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String exceptionCategoryValue = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setExceptionCategoryValueBody(dto, exceptionCategoryValue, thisJoinPoint) ;
			return null;

	}

}
