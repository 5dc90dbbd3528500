/*
 * Closure that resumes getInitialInvoiceCreateDetails for around advice, passing the Long
 * argument, security context and join point from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure45 extends AroundClosure {
	public SharedInvoiceService$AjcClosure45(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The body's result is returned unchanged.
		return SharedInvoiceService.getInitialInvoiceCreateDetails_aroundBody44(ajc$this, (Long) state[1],
				(SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
