/*
 * Closure for the List overload of updateInvoiceTotals, replaying the call from its captured state
 * when advice proceeds.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure37 extends AroundClosure {
	public SharedInvoiceService$AjcClosure37(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		SharedInvoiceService.updateInvoiceTotals_aroundBody36(ajc$this, (List) state[1], (JoinPoint) state[2]);
		// Run returns null because the body has no result.
		return null;
	}
}
