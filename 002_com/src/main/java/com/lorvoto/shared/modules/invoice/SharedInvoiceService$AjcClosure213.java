/*
 * Closure that replays updateCombinedInvoice when around advice proceeds, unpacking six state
 * slots: service, String, List, boolean flag, security context and join point.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure213 extends AroundClosure {
	public SharedInvoiceService$AjcClosure213(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The flag is stored boxed in the Object array, so Conversions.booleanValue unboxes it,
		// and null is returned because the body has no result.
		SharedInvoiceService.updateCombinedInvoice_aroundBody212(ajc$this, (String) state[1], (List) state[2],
				Conversions.booleanValue(state[3]), (SecurityContext) state[4], (JoinPoint) state[5]);

		return null;
	}
}
