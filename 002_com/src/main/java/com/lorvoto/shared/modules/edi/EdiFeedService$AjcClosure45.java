/*
 * Around-advice closure for the void deleteFeedConfig body, taking the service, a long, an int and
 * the join point from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure45  extends AroundClosure {
	public EdiFeedService$AjcClosure45(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		EdiFeedService.deleteFeedConfig_aroundBody44(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), 
				Conversions.intValue(state[2]), 
				(JoinPoint) state[3]);
		// The body is void, so run hands back null.
		return null;
	}
}
