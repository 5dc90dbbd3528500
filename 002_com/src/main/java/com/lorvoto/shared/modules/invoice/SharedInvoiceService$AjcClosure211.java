/*
 * Closure that resumes getMultipleInvoiceWorkflowActionsByInvoiceIds for around advice, reading
 * the target and arguments from the state array given to its constructor.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure211 extends AroundClosure {
	public SharedInvoiceService$AjcClosure211(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The state order must be service, List, security context, join point, or these casts
		// throw ClassCastException.
		return SharedInvoiceService.getMultipleInvoiceWorkflowActionsByInvoiceIds_aroundBody210(ajc$this, (List) state[1],
				(SecurityContext) state[2], (JoinPoint) state[3]);
	}
}
