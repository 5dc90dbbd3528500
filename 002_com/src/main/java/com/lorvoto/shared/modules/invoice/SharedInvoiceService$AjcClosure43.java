/*
 * Closure that proceeds into updateInvoiceTaxItemAmounts with the service, a Long and four Money
 * values captured in state.
 */
package com.lorvoto.shared.modules.invoice;

import com.garvonia.lp.currency.Money;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure43 extends AroundClosure {
	public SharedInvoiceService$AjcClosure43(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The four Money slots, 2 through 5, are passed by position, so their order in state must
		// match the parameter order, and the join point sits at 6.
		SharedInvoiceService.updateInvoiceTaxItemAmounts_aroundBody42(ajc$this, (Long) state[1], (Money) state[2],
				(Money) state[3], (Money) state[4], (Money) state[5], (JoinPoint) state[6]);
		return null;
	}
}
