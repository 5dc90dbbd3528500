package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientOfferingLimitDTO$AjcClosure3 extends AroundClosure {

	public ClientOfferingLimitDTO$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Uses captured state, not args; index order must match setOfferingName's array.
		ClientOfferingLimitDTO.setOfferingNameBody((ClientOfferingLimitDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
