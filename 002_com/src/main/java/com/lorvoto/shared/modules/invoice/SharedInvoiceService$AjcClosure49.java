/*
 * Closure for editInvoice through body 48, proceeding with the request DTO, security context, Long
 * and join point from state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceEditRequestDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure49 extends AroundClosure {
	public SharedInvoiceService$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target instance comes from the proceed arguments here, not from the captured state
		SharedInvoiceService ajc$this = (SharedInvoiceService) args[0];

		// Slot 0 of state is not read, so the args array given to run must hold the service at
		// index 0, while state slots 1 to 4 still supply the other arguments.
		return SharedInvoiceService.editInvoice_aroundBody48(ajc$this, (InvoiceEditRequestDTO) state[1], (SecurityContext) state[2],
				(Long) state[3], (JoinPoint) state[4]);
	}
}
