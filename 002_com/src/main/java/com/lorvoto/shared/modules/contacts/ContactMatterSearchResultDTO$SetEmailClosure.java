/*
 * Lets SanitizeHtmlAdvice complete setEmail: run casts the target, value and join point stored in
 * state, in that order, and calls setEmailBody, returning null.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactMatterSearchResultDTO$SetEmailClosure extends AroundClosure {

	public ContactMatterSearchResultDTO$SetEmailClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactMatterSearchResultDTO.setEmailBody((ContactMatterSearchResultDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
