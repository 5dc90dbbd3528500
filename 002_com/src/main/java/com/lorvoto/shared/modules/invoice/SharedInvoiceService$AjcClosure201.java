/*
 * Resumes the final indicator update for around advice, passing the service, a raw List, an
 * unboxed boolean and a SecurityContext from the captured state array.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure201 extends AroundClosure {

	public SharedInvoiceService$AjcClosure201(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.updateInvoiceFinalIndicator_aroundBody200((SharedInvoiceService) state[0], (List) state[1],
				Conversions.booleanValue(state[2]), (SecurityContext) state[3], (JoinPoint) state[4]);
		// The update body is void, so null is returned to the advice.
		return null;
	}
}
