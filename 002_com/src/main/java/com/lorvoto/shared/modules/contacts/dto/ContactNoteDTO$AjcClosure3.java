/*
 * Lets AspectJ around advice resume ContactNoteDTO's user setter from the three values held in the
 * inherited state array.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.ContactNoteDTO.setUser(ContactNoteDTO.java:49)
public class ContactNoteDTO$AjcClosure3 extends AroundClosure {

	/**
	 * Constructor
	 */
	public ContactNoteDTO$AjcClosure3(Object[] state){
		// Stored as given and read only when run is called.
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactNoteDTO.setUserImpl((ContactNoteDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
