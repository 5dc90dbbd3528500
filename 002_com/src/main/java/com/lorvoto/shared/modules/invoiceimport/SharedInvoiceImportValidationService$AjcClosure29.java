/*
 * Replays a uniqueness check on line items held in a raw List, passing the service, list and
 * JoinPoint from state to the static body.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure29 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure29(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The body is void, so null is returned.
		SharedInvoiceImportValidationService.validateUniqueLineItems_aroundBody28(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(List) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
