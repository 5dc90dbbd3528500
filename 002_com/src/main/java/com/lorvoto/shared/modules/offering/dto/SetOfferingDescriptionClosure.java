/*
 * Unpacks a ClientOfferingDTO, an offering description and a join point from the state array by
 * index, calls setOfferingDescriptionBody and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOfferingDescriptionClosure extends AroundClosure {
	public SetOfferingDescriptionClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingDTO target = (ClientOfferingDTO) state[0];
		String offeringDescription = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		target.setOfferingDescriptionBody(offeringDescription, thisJoinPoint);
		return null;
	}
}
