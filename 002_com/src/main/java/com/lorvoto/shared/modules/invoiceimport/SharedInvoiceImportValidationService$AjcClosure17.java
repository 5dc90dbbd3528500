/*
 * Replays a duplicate-id check over a raw List for around advice, passing the service, the list
 * and the JoinPoint from state.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure17 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure17(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// The element type of the List is not checked here.
		SharedInvoiceImportValidationService.checkDuplicateInvoiceId_aroundBody16(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(List) (this.state[1]),
				(JoinPoint) (this.state[2]));
		return null;
	}
}
