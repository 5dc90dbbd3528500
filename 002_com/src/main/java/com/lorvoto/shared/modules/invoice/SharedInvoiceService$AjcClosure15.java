/*
 * Resumes the history event lookup for around advice: run reads the saved state array and calls
 * the static body with the service, a long, an Optional and an AnchorType.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.enums.AnchorType;

import java.util.Optional;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedInvoiceService$AjcClosure15 extends AroundClosure {

	public SharedInvoiceService$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// state[1] is converted to a primitive long rather than cast to a Long wrapper.
		return SharedInvoiceService.getHistoryEvents_aroundBody14((SharedInvoiceService) state[0],
				Conversions.longValue(state[1]), (Optional) state[2], (AnchorType) state[3], (JoinPoint) state[4]);
	}
}
