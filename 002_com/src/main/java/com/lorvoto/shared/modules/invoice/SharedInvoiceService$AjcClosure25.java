/*
 * Closure that resumes getLawFirmInvoiceIdWithoutCycleTag for around advice; unlike the cycle-tag
 * closure it carries no int, so it reads five slots.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.integration.enums.InvoiceMultipleApprovalCycleTagType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure25 extends AroundClosure {
	public SharedInvoiceService$AjcClosure25(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The service, String, cycle tag type, String and join point are cast from indices 0 to 4,
		// and the result is returned as is.
		return SharedInvoiceService.getLawFirmInvoiceIdWithoutCycleTag_aroundBody24(ajc$this, (String) state[1],
				(InvoiceMultipleApprovalCycleTagType) state[2], (String) state[3], (JoinPoint) state[4]);
	}
}
