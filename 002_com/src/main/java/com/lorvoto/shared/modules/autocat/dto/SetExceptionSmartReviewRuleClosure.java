/*
 * Performs the deferred write for AutoCatResultDTO.setExceptionSmartReviewRule. When the advice
 * runs it, run reads the object, value and join point from state rather than from args, calls
 * setExceptionSmartReviewRuleBody and returns null.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetExceptionSmartReviewRuleClosure extends AroundClosure {

	public SetExceptionSmartReviewRuleClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String exceptionSmartReviewRule = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setExceptionSmartReviewRuleBody(dto, exceptionSmartReviewRule, thisJoinPoint) ;
			return null;

	}

}
