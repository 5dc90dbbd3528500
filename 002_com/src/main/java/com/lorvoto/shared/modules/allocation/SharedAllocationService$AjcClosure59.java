/*
 * Resumes fetching the allocation history list for an invoice under a security context.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure59  extends AroundClosure{

	public SharedAllocationService$AjcClosure59(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// As in the matter history closure, the context comes first in slot 1 and the invoice id
		// second in slot 2.
		SecurityContext securityContext = (SecurityContext) state[1];
		Long invoiceId = (Long) state[2];
		return SharedAllocationService.getInvoiceAllocationHistoryList_aroundBody58(ajc$this, securityContext, invoiceId,
						(JoinPoint) state[3]);
	}

}
