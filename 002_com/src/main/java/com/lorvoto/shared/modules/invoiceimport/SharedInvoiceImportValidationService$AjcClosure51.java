/*
 * Replays the fast-track batch check over a raw List for around advice, using the service, list
 * and JoinPoint from state.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure51 extends AroundClosure {
		
	public SharedInvoiceImportValidationService$AjcClosure51(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The body's result is already an object and is returned unchanged, without Conversions.
		Object ret = SharedInvoiceImportValidationService.validateFastTrackBatch_aroundBody50(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(List) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return ret;
	}
}
