package com.lorvoto.shared.modules.edi;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EdiFeedService$AjcClosure19 extends AroundClosure {
	public EdiFeedService$AjcClosure19(Object[] args) {
		super(args);
	}

	/**
	 * Slot order after the target is two longs, a status, a list, then the join point; proceed
	 * must pass the service as args[0].
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target service is taken from the proceed arguments, the rest from the stored state
		return EdiFeedService.updateEdiQueues_aroundBody18(
				(EdiFeedService) args[0], Conversions.longValue(state[1]), Conversions
						.longValue(state[2]), (EdiStatus) state[3],
				((List) state[4]), (JoinPoint) state[5]);
	}
}
