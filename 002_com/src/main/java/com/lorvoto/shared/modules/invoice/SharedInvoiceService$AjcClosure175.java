/*
 * Resumes the check on showing invoice type during invoice import for around advice, handing the
 * service, a raw List and a SecurityContext from the stored state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure175 extends AroundClosure {

	public SharedInvoiceService$AjcClosure175(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The body returns a primitive boolean; booleanObject wraps it so the advice receives an
		// Object.
		return Conversions.booleanObject(
				SharedInvoiceService.showInvoiceTypeForInvoiceImport_aroundBody174((SharedInvoiceService) state[0],
						(List) state[1], (SecurityContext) state[2], (JoinPoint) state[3]));
	}
}
