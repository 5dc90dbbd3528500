package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that performs the description assignment when the sanitizing advice runs it.
 */
public class ContactTypeDTO$SetDescriptionClosure extends AroundClosure {

	public ContactTypeDTO$SetDescriptionClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactTypeDTO.setDescriptionBody((ContactTypeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
