/*
 * Lets AspectJ around advice resume EventHistoryContactDTO's eventDescription setter, using the
 * target, new description and join point saved in the inherited state array.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.EventHistoryContactDTO.setEventDescription(EventHistoryContactDTO.java:48)
public class EventHistoryContactDTO$AjcClosure1 extends AroundClosure {

	/**
	 * Constructor
	 */
	public EventHistoryContactDTO$AjcClosure1(Object[] state){
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		EventHistoryContactDTO.setEventDescriptionImpl((EventHistoryContactDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		// Always null, so proceeding through this closure gives the advice no value.
		return null;
	}
}
