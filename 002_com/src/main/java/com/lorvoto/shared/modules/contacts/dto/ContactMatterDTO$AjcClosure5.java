/*
 * Lets AspectJ around advice resume ContactMatterDTO's role setter, using the target, value and
 * join point held in the inherited state array.
 */
package com.lorvoto.shared.modules.contacts.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Declared at: com.lorvoto.shared.modules.contacts.dto.ContactMatterDTO.setRole(ContactMatterDTO.java:38)
public class ContactMatterDTO$AjcClosure5 extends AroundClosure {

	/**
	 * Constructor
	 */
	public ContactMatterDTO$AjcClosure5(Object[] state){
		super(state);
	}

	/**
	 * Main invocation point
	 */
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Casts throw ClassCastException if state is ordered differently.
		ContactMatterDTO.setRoleImpl((ContactMatterDTO) state[0], (String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
