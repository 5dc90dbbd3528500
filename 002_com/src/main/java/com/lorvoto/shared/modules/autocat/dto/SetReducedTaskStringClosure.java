/*
 * Performs the deferred write for AutoCatResultDTO.setReducedTaskString. Run unpacks the object,
 * value and join point from the state array, calls setReducedTaskStringBody and returns null; its
 * args parameter plays no part.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetReducedTaskStringClosure extends AroundClosure {

	public SetReducedTaskStringClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String reducedTaskString = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setReducedTaskStringBody(dto, reducedTaskString, thisJoinPoint) ;
			return null;

	}

}
