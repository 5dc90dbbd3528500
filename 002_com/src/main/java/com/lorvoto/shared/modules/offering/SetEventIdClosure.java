/*
 * Unpacks a ClientOfferingHistoryDTO, an event id and a join point from the positional state
 * array, calls setEventIdBody with them and returns null because the setter is void.
 */
package com.lorvoto.shared.modules.offering;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEventIdClosure extends AroundClosure {
	public SetEventIdClosure(Object[] args) {
		super(args);	
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ClientOfferingHistoryDTO target = (ClientOfferingHistoryDTO) state[0];
		String eventId = (String) state[1];
		JoinPoint thisJoinPoint = (JoinPoint) state[2];
		target.setEventIdBody(eventId, thisJoinPoint);
		return null;
	}
        }
