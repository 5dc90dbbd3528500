package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OfferingDTO$AjcClosure5 extends AroundClosure {

	public OfferingDTO$AjcClosure5(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Uses captured state, not args; index order must match setCreatedByName.
		OfferingDTO.setCreatedByNameBody((OfferingDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
