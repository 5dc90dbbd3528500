/*
 * Unpacks a ClientOfferingDTO, a client name and a join point from the state array by index, calls
 * setClientNameBody and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.offering.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetClientNameClosure extends AroundClosure {
	public SetClientNameClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingDTO target = (ClientOfferingDTO) state[0];
		String clientName = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		target.setClientNameBody(clientName, thisJoinPoint);
		return null;
	}
}
