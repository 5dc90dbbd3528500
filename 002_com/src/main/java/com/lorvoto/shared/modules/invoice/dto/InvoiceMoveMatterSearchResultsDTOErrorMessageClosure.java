/*
 * Closure given to the sanitizing advice by setErrorMessage. When run, it unpacks target, message
 * and join point from its state array in the order the setter stored them, performs the field
 * write and returns null.
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvoiceMoveMatterSearchResultsDTOErrorMessageClosure extends AroundClosure {
	public InvoiceMoveMatterSearchResultsDTOErrorMessageClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		InvoiceMoveMatterSearchResultsDTO.setErrorMessageBody((InvoiceMoveMatterSearchResultsDTO) state[0],
				(String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
