/*
 * Resumes the stage billing code lookup that takes a BudgetCodeType for around advice, calling the
 * static body with the service, a Long and that type.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.budget.enums.BudgetCodeType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure163 extends AroundClosure {

	public SharedInvoiceService$AjcClosure163(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// This targets the overload taking a BudgetCodeType; the other stage billing code body
		// takes only the Long.
		return SharedInvoiceService.getInvoiceStageBillingCodes_aroundBody162((SharedInvoiceService) state[0],
				(Long) state[1], (BudgetCodeType) state[2], (JoinPoint) state[3]);
	}
}
