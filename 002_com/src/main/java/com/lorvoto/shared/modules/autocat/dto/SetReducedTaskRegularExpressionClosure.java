/*
 * Performs the deferred write for AutoCatResultDTO.setReducedTaskRegularExpression. The value
 * stored is the one captured in state at construction; run ignores args, calls
 * setReducedTaskRegularExpressionBody with object, value and join point, and returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetReducedTaskRegularExpressionClosure extends AroundClosure {

	public SetReducedTaskRegularExpressionClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String reducedTaskRegularExpression = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setReducedTaskRegularExpressionBody(dto, reducedTaskRegularExpression, thisJoinPoint) ;
			return null;

	}

}
