package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientOfferingLimitDTO$AjcClosure1 extends AroundClosure {

	public ClientOfferingLimitDTO$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Uses captured state, not args; index order must match setFeatureName's array.
		ClientOfferingLimitDTO.setFeatureNameBody((ClientOfferingLimitDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
