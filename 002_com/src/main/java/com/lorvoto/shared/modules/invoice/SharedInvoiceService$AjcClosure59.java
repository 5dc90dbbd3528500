/*
 * Closure that replays updateDiscountPremiums for around advice, with the List ahead of the Long
 * in state to match the parameter order.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure59 extends AroundClosure {
	public SharedInvoiceService$AjcClosure59(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.updateDiscountPremiums_aroundBody58(ajc$this, (List) state[1],
				(Long) state[2], (JoinPoint) state[3]);
		// Null is returned because the body has no result.
		return null;
	}
}
