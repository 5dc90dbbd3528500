/*
 * Closure used by setName. It holds the DTO, the new name and the join point, and when run it
 * writes that name into the DTO through setNameBody.
 */
package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClientOfferingFeatureDTO$AjcClosure1 extends AroundClosure {

	public ClientOfferingFeatureDTO$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingFeatureDTO.setNameBody((ClientOfferingFeatureDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
