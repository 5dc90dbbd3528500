/*
 * Performs the deferred write for AutoCatResultDTO.setCategoryDescription. Its state array holds
 * the object, the value and the join point, and run passes them to setCategoryDescriptionBody,
 * ignoring args and returning null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCategoryDescriptionClosure extends AroundClosure {

	public SetCategoryDescriptionClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String categoryDescription = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setCategoryDescriptionBody(dto, categoryDescription, thisJoinPoint) ;
			return null;

	}

}
