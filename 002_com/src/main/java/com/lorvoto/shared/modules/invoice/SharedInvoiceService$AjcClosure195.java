/*
 * Resumes creation of a tax item from a charge for around advice, forwarding the service, a Long,
 * a raw Optional and a raw List from the captured state.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;
import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure195 extends AroundClosure {

	public SharedInvoiceService$AjcClosure195(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The raw Optional and List casts are unchecked, so element types are not verified at this
		// point.
		return SharedInvoiceService.createTaxItemFromCharge_aroundBody194((SharedInvoiceService) state[0],
				(Long) state[1], (Optional) state[2], (List) state[3], (JoinPoint) state[4]);
	}
}
