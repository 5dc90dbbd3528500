/*
 * Closure for setInvoiceNumber that, when run, unpacks target, value and join point from its state
 * and calls the matching body method, returning null.
 */
package com.lorvoto.shared.modules.invoiceimport.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetInvoiceNumberClosure extends AroundClosure {

	public SetInvoiceNumberClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;

		Ledes1998BDTO.setInvoiceNumberBody((Ledes1998BDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
