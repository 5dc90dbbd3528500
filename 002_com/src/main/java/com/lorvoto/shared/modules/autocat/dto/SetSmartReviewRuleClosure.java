/*
 * Performs the deferred write for AutoCatResultDTO.setSmartReviewRule. Run reads the object, rule
 * text and join point from the construction-time state, passes them to setSmartReviewRuleBody and
 * returns null without using args.
 */
package com.lorvoto.shared.modules.autocat.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetSmartReviewRuleClosure extends AroundClosure {

	public SetSmartReviewRuleClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.getState();
		AutoCatResultDTO dto = (AutoCatResultDTO) state[0];
		java.lang.String smartReviewRule = (String)state[1];
		JoinPoint thisJoinPoint = (JoinPoint)state[2];
		 com.lorvoto.shared.modules.autocat.dto.AutoCatResultDTO.setSmartReviewRuleBody(dto, smartReviewRule, thisJoinPoint) ;
			return null;

	}

}
