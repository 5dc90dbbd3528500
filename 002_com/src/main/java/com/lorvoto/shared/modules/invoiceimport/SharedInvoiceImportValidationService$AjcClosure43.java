/*
 * Replays the check for tax items on an invoice without fees or expenses, passing the service, a
 * raw List, four long values and the JoinPoint from seven state slots.
 */
package com.lorvoto.shared.modules.invoiceimport;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceImportValidationService$AjcClosure43 extends
		AroundClosure {

	public SharedInvoiceImportValidationService$AjcClosure43(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		// Conversions.longValue unboxes slots two to five to primitive long, as the body takes
		// long parameters.
		SharedInvoiceImportValidationService.validateTaxItemsWithNoFeesExpenses_aroundBody42(
				(SharedInvoiceImportValidationService) (this.state[0]),
				(List) (this.state[1]),
				Conversions.longValue(this.state[2]),
				Conversions.longValue(this.state[3]),
				Conversions.longValue(this.state[4]),
				Conversions.longValue(this.state[5]),
				(JoinPoint) (this.state[6]));
		return null;
	}
}
