/*
 * Closure that resumes getInvoiceIdByChargeId from its captured state when around advice proceeds.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure219 extends AroundClosure {
	public SharedInvoiceService$AjcClosure219(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The args passed to run are not read, so only the constructor's state array supplies the
		// call's values.
		return SharedInvoiceService.getInvoiceIdByChargeId_aroundBody218(ajc$this, (Long) state[1], (JoinPoint) state[2]);
	}
}
