/*
 * Carries a DTO, description value and join point so the HTML sanitizing advice can run the step
 * that stores the description.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeStructureDescriptionClosure extends AroundClosure {

	public SetFeeStructureDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Chooses by target type: a GenericFeeOfferDetailsDTO uses its own store step, and
		// anything else is cast to FeeAndRateListDetailsDTO.
		if (state[0] instanceof GenericFeeOfferDetailsDTO) {
			GenericFeeOfferDetailsDTO.setFeeStructureDescriptionBody((GenericFeeOfferDetailsDTO)state[0], (String)state[1], (JoinPoint)state[2]);
			return null;
		}
		FeeAndRateListDetailsDTO.setFeeStructureDescriptionBody((FeeAndRateListDetailsDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
