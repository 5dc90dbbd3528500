/*
 * Replays an around-advised getPrimaryBudgetOfLawFirmOffice call from three stored slots: service,
 * Long id and join point.
 */
package com.lorvoto.shared.modules.budget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure235 extends AroundClosure {
	public SharedBudgetService$AjcClosure235(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// No security context is stored, so the join point sits at index 2.
		return SharedBudgetService.getPrimaryBudgetOfLawFirmOffice_aroundBody234((SharedBudgetService)state[0], (Long)state[1], (JoinPoint)state[2]);
	}
}
