/*
 * Lets AspectJ around advice resume the statusDesc setter of ContactMatterDTO with arguments saved
 * in the inherited state array.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO.setStatusDesc(ContactMatterDTO.java:60)
public class ContactMatterDTO$AjcClosure7 extends AroundClosure {

	/**
	 * Constructor
	 */
	public ContactMatterDTO$AjcClosure7(Object[] state){
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		// Reads the captured state; the args passed to run are not used.
		Object[] state = super.state;
		ContactMatterDTO.setStatusDescImpl((ContactMatterDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
