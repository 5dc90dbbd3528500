/*
 * Resumes the timekeeper rate lookup for around advice, passing the service, three Longs, a Date
 * and a SecurityContext from the state array to the static body.
 */
package com.lorvoto.shared.modules.invoice;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedInvoiceService$AjcClosure181 extends AroundClosure {

	public SharedInvoiceService$AjcClosure181(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// With seven entries this is the longest state array here; the JoinPoint sits at state[6].
		return SharedInvoiceService.getTimekeeperRate_aroundBody180((SharedInvoiceService) state[0], (Long) state[1],
				(Long) state[2], (Long) state[3], (Date) state[4], (SecurityContext) state[5], (JoinPoint) state[6]);
	}
}
