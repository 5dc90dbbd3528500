/*
 * Around-advice closure for the void deleteFeedConfigs body, taking the service, one long and the
 * join point from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure59  extends AroundClosure {
	public EdiFeedService$AjcClosure59(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.deleteFeedConfigs_aroundBody58(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), 
				(JoinPoint) state[2]);
		// The void body gives nothing to return, hence null.
		return null;
	}
}
