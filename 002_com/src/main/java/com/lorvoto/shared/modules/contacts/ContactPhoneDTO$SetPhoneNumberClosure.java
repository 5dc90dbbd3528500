package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that performs the phoneNumber assignment when the sanitizing advice runs it.
 */
public class ContactPhoneDTO$SetPhoneNumberClosure extends AroundClosure {

	public ContactPhoneDTO$SetPhoneNumberClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactPhoneDTO.setPhoneNumberBody((ContactPhoneDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
