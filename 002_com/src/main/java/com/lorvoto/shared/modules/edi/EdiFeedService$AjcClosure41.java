/*
 * Around-advice closure that re-enters the getFeedLastRunDate body from captured state.
 */
package com.lorvoto.shared.modules.edi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure41  extends AroundClosure {
	public EdiFeedService$AjcClosure41(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Arguments follow the long-then-int layout also used for getEdiFeedConfig and
		// deleteFeedConfig, with the join point last.
		return EdiFeedService.getFeedLastRunDate_aroundBody40(
				(EdiFeedService) state[0],
				Conversions.longValue(state[1]), 
				Conversions.intValue(state[2]),
				(JoinPoint) state[3]);
	}
}
