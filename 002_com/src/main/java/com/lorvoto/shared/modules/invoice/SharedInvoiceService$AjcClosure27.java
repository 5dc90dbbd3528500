/*
 * Closure that proceeds into deleteInvoice using its captured state: the service, two Long values,
 * a boxed boolean and the join point.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure27 extends AroundClosure {
	public SharedInvoiceService$AjcClosure27(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Conversions.booleanValue turns the boxed flag in slot 3 into the primitive the body
		// expects.
		return SharedInvoiceService.deleteInvoice_aroundBody26(ajc$this, (Long) state[1], (Long) state[2],
				Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
