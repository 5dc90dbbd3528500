/*
 * Closure that resumes isValidDiscountPremium, with the security context in slot 1 ahead of the
 * List, the InvoiceDiscountPremiumDTO and the Long, and the join point at slot 5.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDiscountPremiumDTO;
import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure61 extends AroundClosure {
	public SharedInvoiceService$AjcClosure61(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The body's result is returned unchanged.
		return SharedInvoiceService.isValidDiscountPremium_aroundBody60(ajc$this, (SecurityContext) state[1],
				(List) state[2], (InvoiceDiscountPremiumDTO) state[3], (Long) state[4],
				(JoinPoint) state[5]);
	}
}
