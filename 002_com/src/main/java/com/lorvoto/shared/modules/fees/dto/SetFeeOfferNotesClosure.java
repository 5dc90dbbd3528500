/*
 * Carries the DTO, notes value and join point so the HTML sanitizing advice can run the step that
 * stores feeOfferNotes; run returns null.
 */
package com.lorvoto.shared.modules.fees.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetFeeOfferNotesClosure extends AroundClosure {

	public SetFeeOfferNotesClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		FeeAndRateListDetailsDTO.setFeeOfferNotesBody((FeeAndRateListDetailsDTO)state[0],(String)state[1],(JoinPoint)state[2]);
		return null;
	}
}
