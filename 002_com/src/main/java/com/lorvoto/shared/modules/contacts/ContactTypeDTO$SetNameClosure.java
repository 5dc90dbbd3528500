package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that performs the name assignment when the advice runs it.
 */
public class ContactTypeDTO$SetNameClosure extends AroundClosure {

	public ContactTypeDTO$SetNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactTypeDTO.setNameBody((ContactTypeDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
