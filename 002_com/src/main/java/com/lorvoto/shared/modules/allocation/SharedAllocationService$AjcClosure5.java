/*
 * Resumes the allocation-group lookup for an invoice and returns its result to the around advice.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure5 extends AroundClosure{

	public SharedAllocationService$AjcClosure5(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The invoice id is the Long in slot 1, between the service and the join point.
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long invoiceId = (Long) state[1];
		return SharedAllocationService.getInvoiceAllocationGroup_aroundBody4(ajc$this, invoiceId, (JoinPoint) state[2]);
	}

}
