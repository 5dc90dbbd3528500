/*
 * Resumes the check comparing the invoice's client with the selected client for around advice;
 * here the SecurityContext comes first, at state[1], before the Long.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure191 extends AroundClosure {

	public SharedInvoiceService$AjcClosure191(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The boolean result is boxed with booleanObject before returning.
		return Conversions.booleanObject(SharedInvoiceService
				.isInvoiceClientAndSelectedClientSame_aroundBody190((SharedInvoiceService) state[0],
						(SecurityContext) state[1], (Long) state[2], (JoinPoint) state[3]));
	}
}
