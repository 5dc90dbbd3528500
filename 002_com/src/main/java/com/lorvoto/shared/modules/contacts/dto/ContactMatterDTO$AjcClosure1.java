/*
 * Lets AspectJ around advice resume the clientMatterId setter later, by holding its call arguments
 * in the inherited state array.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO.setClientMatterId(ContactMatterDTO.java:22)
public class ContactMatterDTO$AjcClosure1 extends AroundClosure {

	/**
	 * Constructor
	 */
	public ContactMatterDTO$AjcClosure1(Object[] state){
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Uses the captured state, not args: slot 0 is the target, 1 the new value and 2 the join
		// point.
		ContactMatterDTO.setClientMatterIdImpl((ContactMatterDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
