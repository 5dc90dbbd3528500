/*
 * Lets around advice run the maximum bill count check, passing the service, an
 * ImportIssueContainer, two Long values and the JoinPoint from state to the static body.
 */
package com.lorvoto.shared.modules.invoiceimport;

import com.lorvoto.shared.modules.invoiceimport.interfaces.ImportIssueContainer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceImportValidationService$AjcClosure35 extends AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure35(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Both Longs stay boxed and have the same type, so the casts do not check their order.
		SharedInvoiceImportValidationService.checkMaxNumberBills_aroundBody34(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(ImportIssueContainer) (this.state[1]),
				(Long) (this.state[2]),
				(Long) (this.state[3]),
				(JoinPoint) (this.state[4]));
		return null;
	}
}
