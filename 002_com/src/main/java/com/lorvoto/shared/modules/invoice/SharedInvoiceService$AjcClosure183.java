/*
 * Resumes saving of a combined invoice view for around advice, handing the service, a
 * CombinedInvoiceViewDTO and a SecurityContext from the stored state to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.modules.invoice.dto.CombinedInvoiceViewDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure183 extends AroundClosure {

	public SharedInvoiceService$AjcClosure183(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService.saveCombinedInvoiceView_aroundBody182((SharedInvoiceService) state[0],
				(CombinedInvoiceViewDTO) state[1], (SecurityContext) state[2], (JoinPoint) state[3]);
		// The save body returns nothing, so null is returned.
		return null;
	}
}
