/*
 * Unpacks a ClientOfferingDTO, a creator name and a join point from the state array by index,
 * calls setCreatedByNameBody and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCreatedByNameClosure extends AroundClosure {
	public SetCreatedByNameClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingDTO target = (ClientOfferingDTO) state[0];
		String createdByName = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		target.setCreatedByNameBody(createdByName, thisJoinPoint);
		return null;
	}
}
