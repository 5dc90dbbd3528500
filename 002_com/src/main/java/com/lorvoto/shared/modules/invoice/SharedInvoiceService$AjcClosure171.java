/*
 * Resumes the filtered expense fee stage lookup for around advice; run passes the service, a Long,
 * a SecurityContext and an unboxed boolean from the saved state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure171 extends AroundClosure {

	public SharedInvoiceService$AjcClosure171(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Entry order must match the body's parameters exactly; a type mismatch surfaces here as a
		// ClassCastException.
		return SharedInvoiceService.getFilteredExpenseFeeStages_aroundBody170((SharedInvoiceService) state[0],
				(Long) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
