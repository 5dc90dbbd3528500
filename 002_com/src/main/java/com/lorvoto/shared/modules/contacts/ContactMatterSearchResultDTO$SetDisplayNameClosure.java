/*
 * Lets SanitizeHtmlAdvice complete setDisplayName: run casts the target, value and join point that
 * the setter stored in state, in that order, and calls setDisplayNameBody.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactMatterSearchResultDTO$SetDisplayNameClosure extends AroundClosure {

	public ContactMatterSearchResultDTO$SetDisplayNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactMatterSearchResultDTO.setDisplayNameBody((ContactMatterSearchResultDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
