/*
 * Resumes the filtered invoice fee stage lookup for around advice, forwarding the service, a Long,
 * a SecurityContext and a boolean flag from the captured state array.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure169 extends AroundClosure {

	public SharedInvoiceService$AjcClosure169(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// state[3] is unboxed to a primitive boolean, and the JoinPoint is the final entry.
		return SharedInvoiceService.getFilteredInvoiceFeeStages_aroundBody168((SharedInvoiceService) state[0],
				(Long) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
