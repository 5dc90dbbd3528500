/*
 * Lets AspectJ around advice resume ContactNoteDTO's note setter, replaying the target, value and
 * join point kept in state.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO.setNote(ContactNoteDTO.java:41)
public class ContactNoteDTO$AjcClosure1 extends AroundClosure {

	/**
	 * Constructor
	 */
	public ContactNoteDTO$AjcClosure1(Object[] state){
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot order is fixed: target, String value, then JoinPoint.
		ContactNoteDTO.setNoteImpl((ContactNoteDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
