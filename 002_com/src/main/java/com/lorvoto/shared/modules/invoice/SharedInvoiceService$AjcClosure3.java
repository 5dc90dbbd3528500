/*
 * Closure that replays getInvoiceForImportUcdfs for around advice from its captured state.
 */
package com.lorvoto.shared.modules.invoice;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure3 extends AroundClosure {
	public SharedInvoiceService$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedInvoiceService ajc$this = (SharedInvoiceService) state[0];

		// The List in slot 1 is cast as a raw type, so its element types are not checked here and
		// the body receives it as stored.
		return SharedInvoiceService.getInvoiceForImportUcdfs_aroundBody2(ajc$this, (List) state[1], (JoinPoint) state[2]);
	}
}
