/*
 * Closure whose run replays invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2 from its captured
 * state: the service, a String, the security context and the join point.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure209 extends AroundClosure {
	public SharedInvoiceService$AjcClosure209(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.invalidateCacheForCombinedInvoiceLegalBillAutoLoadV2_aroundBody208(ajc$this, (String) state[1],
				(SecurityContext) state[2], (JoinPoint) state[3]);
		// The body returns nothing, so run yields null to meet the Object return type of
		// AroundClosure.run.
		return null;
	}
}
