/*
 * Unpacks a ClientOfferingDTO, an offering name and a join point from the state array by index,
 * calls setOfferingNameBody and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetOfferingNameClosure extends AroundClosure {
	public SetOfferingNameClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingDTO target = (ClientOfferingDTO) state[0];
		String offeringName = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		target.setOfferingNameBody(offeringName, thisJoinPoint);
		return null;
	}
}
