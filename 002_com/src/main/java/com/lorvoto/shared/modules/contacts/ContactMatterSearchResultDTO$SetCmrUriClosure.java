/*
 * Lets SanitizeHtmlAdvice complete setCmrUri: run casts the target, value and join point stored in
 * state, in that order, and calls setCmrUriBody.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactMatterSearchResultDTO$SetCmrUriClosure extends AroundClosure {

	public ContactMatterSearchResultDTO$SetCmrUriClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactMatterSearchResultDTO.setCmrUriBody((ContactMatterSearchResultDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
