/*
 * Lets around advice proceed into the charge adjustment history body: run reads the state array
 * stored by the constructor and passes its entries, in order, to the static body method.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure149 extends AroundClosure {

	public SharedInvoiceService$AjcClosure149(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// state[4] is unboxed to the primitive boolean the body expects, while the three Long
		// entries pass through as objects.
		return SharedInvoiceService.getInvoiceChargeAdjustmentHistory_aroundBody148((SharedInvoiceService) state[0],
				(Long) state[1], (Long) state[2], (Long) state[3], Conversions.booleanValue(state[4]),
				(JoinPoint) state[5]);
	}
}
