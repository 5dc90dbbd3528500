/*
 * Replays a charge totals check over a raw List for around advice, handing the service, list and
 * JoinPoint from state to the static body.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure31 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure31(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The args parameter of run is unused.
		SharedInvoiceImportValidationService.validateChargeTotals_aroundBody30(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(List) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
