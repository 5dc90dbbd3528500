/*
 * Closure that proceeds into getInvoiceApprovalRemovalCycleNumber using the service, the Long
 * argument and the join point captured in its state.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure21 extends AroundClosure {
	public SharedInvoiceService$AjcClosure21(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The body returns a primitive int, which Conversions.intObject boxes because run must
		// return an Object.
		return Conversions.intObject(SharedInvoiceService.getInvoiceApprovalRemovalCycleNumber_aroundBody20(ajc$this, (Long) state[1],
				(JoinPoint) state[2]));
	}
}
