/*
 * Completes MatterFeeOfferStageThresholdsDTO.setStageName when the sanitizing advice proceeds,
 * storing the captured string in stageName.
 */
package com.lorvoto.shared.modules.matters.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetStageNameClosure extends AroundClosure {

	public SetStageNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[])this.state);
		// Reads the state captured by the setter and ignores the argument passed to run.
		MatterFeeOfferStageThresholdsDTO.setStageNameBody((MatterFeeOfferStageThresholdsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
