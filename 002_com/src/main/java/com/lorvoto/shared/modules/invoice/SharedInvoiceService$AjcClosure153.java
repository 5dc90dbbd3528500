/*
 * Resumes the exchange rate edit permission check for around advice by passing the service and two
 * Long values from the saved state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure153 extends AroundClosure {

	public SharedInvoiceService$AjcClosure153(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The primitive boolean result is boxed by booleanObject to fit run's Object return type.
		return Conversions.booleanObject(
				SharedInvoiceService.lawFirmUserCanEditExchangeRate_aroundBody152((SharedInvoiceService) state[0],
						(Long) state[1], (Long) state[2], (JoinPoint) state[3]));
	}
}
