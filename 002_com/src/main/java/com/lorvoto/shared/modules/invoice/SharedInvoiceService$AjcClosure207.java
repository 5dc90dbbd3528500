/*
 * Closure that lets around advice proceed into the body of getInvoiceBasicInfo, rebuilding the
 * call from the state array captured at construction.
 */
package com.lorvoto.shared.modules.invoice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure207 extends AroundClosure {
	public SharedInvoiceService$AjcClosure207(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The state holds the service at index 0, the Long argument at 1 and the join point at 2,
		// and the result is returned unchanged.
		return SharedInvoiceService.getInvoiceBasicInfo_aroundBody206(ajc$this, (Long) state[1], (JoinPoint) state[2]);
	}
}
