/*
 * Closure that proceeds into getLawFirmInvoiceIdWithCycleTag, rebuilding the call from a state
 * array that holds the service, a String, a cycle tag type, another String, an int and the join
 * point.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure23 extends AroundClosure {
	public SharedInvoiceService$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Slot 4 holds the int in boxed form, so Conversions.intValue unboxes it before the call.
		return SharedInvoiceService.getLawFirmInvoiceIdWithCycleTag_aroundBody22(ajc$this, (String) state[1],
				(InvoiceMultipleApprovalCycleTagType) state[2], (String) state[3],
				Conversions.intValue(state[4]), (JoinPoint) state[5]);
	}
}
