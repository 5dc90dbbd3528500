/*
 * Closure that replays getInvoiceCreateDetails from its captured state, with the same slot layout
 * as the getInitialInvoiceCreateDetails closure: service, Long, security context, join point.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure47 extends AroundClosure {
	public SharedInvoiceService$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		return SharedInvoiceService.getInvoiceCreateDetails_aroundBody46(ajc$this, (Long) state[1], (SecurityContext) state[2],
				(JoinPoint) state[3]);
	}
}
