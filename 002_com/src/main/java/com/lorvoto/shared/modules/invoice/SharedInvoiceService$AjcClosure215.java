/*
 * Closure that lets around advice continue into listCombinedInvoiceActions, calling its body with
 * the service, String argument, security context and join point taken from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure215 extends AroundClosure {
	public SharedInvoiceService$AjcClosure215(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The body's result passes through unchanged.
		return SharedInvoiceService.listCombinedInvoiceActions_aroundBody214(ajc$this, (String) state[1], (SecurityContext) state[2],
				(JoinPoint) state[3]);
	}
}
