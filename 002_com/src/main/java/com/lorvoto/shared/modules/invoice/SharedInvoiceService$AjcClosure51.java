/*
 * Closure for editInvoice through body 50; unlike the body 48 closure, it reads the service from
 * state slot 0, so the args given to run are not used.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure51 extends AroundClosure {
	public SharedInvoiceService$AjcClosure51(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The request DTO, security context and Long come from slots 1 to 3.
		return SharedInvoiceService.editInvoice_aroundBody50(ajc$this, (InvoiceEditRequestDTO) state[1],
				(SecurityContext) state[2], (Long) state[3], (JoinPoint) state[4]);
	}
}
