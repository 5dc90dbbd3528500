/*
 * Performs the deferred write for AutoCatResultDTO.setOriginalTaskString. Run casts state slots
 * zero to two to the object, the string and the join point, calls setOriginalTaskStringBody with
 * them and returns null, whatever args holds.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOriginalTaskStringClosure extends AroundClosure {

	public SetOriginalTaskStringClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String originalTaskString = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setOriginalTaskStringBody(dto, originalTaskString, thisJoinPoint) ;
			return null;

	}

}
