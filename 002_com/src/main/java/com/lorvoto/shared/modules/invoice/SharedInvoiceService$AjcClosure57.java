/*
 * Closure that proceeds into validateCreateNewTaxItem with a Long, a List and an Optional from
 * state, and returns the boolean outcome in boxed form.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure57 extends AroundClosure {
	public SharedInvoiceService$AjcClosure57(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// Conversions.booleanObject boxes the primitive result because run's return type is
		// Object.
		return Conversions.booleanObject(SharedInvoiceService.validateCreateNewTaxItem_aroundBody56(ajc$this, (Long) state[1],
				(List) state[2], (Optional) state[3], (JoinPoint) state[4]));
	}
}
