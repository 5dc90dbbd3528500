/*
 * Resumes the upload currency and exchange rate update for around advice, passing the service, a
 * Long, a String, a BigDecimal and another Long from the saved state.
 */
package com.lorvoto.shared.modules.invoice;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure155 extends AroundClosure {

	public SharedInvoiceService$AjcClosure155(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.updateInvoiceUploadCurrencyAndExchangeRate_aroundBody154((SharedInvoiceService) state[0],
				(Long) state[1], (String) state[2], (BigDecimal) state[3], (Long) state[4], (JoinPoint) state[5]);
		// The body returns nothing, so run returns null to satisfy its Object signature.
		return null;
	}
}
