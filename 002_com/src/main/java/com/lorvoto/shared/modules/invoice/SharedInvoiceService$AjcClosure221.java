/*
 * Closure that replays getInvoiceReferenceByType for around advice, passing two Long values, an
 * InvoiceType, a String and the join point from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.enums.InvoiceType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure221 extends AroundClosure {
	public SharedInvoiceService$AjcClosure221(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The state must hold these six entries in this order, with the service first and the join
		// point last.
		return SharedInvoiceService.getInvoiceReferenceByType_aroundBody220(ajc$this, (Long) state[1], (Long) state[2],
				(InvoiceType) state[3], (String) state[4], (JoinPoint) state[5]);
	}
}
