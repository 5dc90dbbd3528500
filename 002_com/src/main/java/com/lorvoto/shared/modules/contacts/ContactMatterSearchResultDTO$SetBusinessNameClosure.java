/*
 * Lets SanitizeHtmlAdvice complete setBusinessName: run casts the target, value and join point
 * that the setter stored in state, in that order, and calls setBusinessNameBody.
 */
package com.lorvoto.shared.modules.contacts;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactMatterSearchResultDTO$SetBusinessNameClosure extends AroundClosure {

	public ContactMatterSearchResultDTO$SetBusinessNameClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		ContactMatterSearchResultDTO.setBusinessNameBody((ContactMatterSearchResultDTO)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
