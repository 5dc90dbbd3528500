/*
 * Resumes marking an invoice for fast track for around advice, calling the static body with the
 * service, an InvoiceDTO and a SecurityContext from the captured state.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.InvoiceDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure187 extends AroundClosure {

	public SharedInvoiceService$AjcClosure187(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.markForFastTrack_aroundBody186((SharedInvoiceService) state[0], (InvoiceDTO) state[1],
				(SecurityContext) state[2], (JoinPoint) state[3]);
		// Returns null since the marking body has no result.
		return null;
	}
}
