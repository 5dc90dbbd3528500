/*
 * Finishes the currency id setter for two DTO types, choosing the static method by the runtime
 * type of state[0] and passing the value and join point from state[1] and state[2].
 */
package com.lorvoto.shared.modules.invoice.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetCurrencyIdClosure extends AroundClosure {
	public SetCurrencyIdClosure(Object[] argData) {
		super(argData);
	}

	public Object run(Object[] paramInfo) {
		Object[] state = super.state;
		// Any target other than InvoiceTotalsDTO falls through to the cast below, which throws
		// ClassCastException unless it is an InvoiceChargeAdjustmentHistoryDTO.
		if (state[0] instanceof InvoiceTotalsDTO) {
			{
			InvoiceTotalsDTO.setCurrencyIdBody(
					((InvoiceTotalsDTO)state[0]),
					((String)state[1]),
					((JoinPoint)state[2])
					);
			}
			return null;
		}
		InvoiceChargeAdjustmentHistoryDTO param0 = (InvoiceChargeAdjustmentHistoryDTO) state[0];
		java.lang.String param1 = (java.lang.String) state[1];
		JoinPoint param2 = (JoinPoint) state[2];
		InvoiceChargeAdjustmentHistoryDTO.doSetCurrencyId(param0, param1, param2);
		return null;
	}
}
