/*
 * Replays an around-advised getSecondApproversForMassAction call by casting the stored list back
 * and passing it, with the join point, to the body method.
 */
package com.lorvoto.shared.modules.budget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure217 extends AroundClosure {
	public SharedBudgetService$AjcClosure217(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// No security context is stored, so the join point sits in slot 2.
		return SharedBudgetService.getSecondApproversForMassAction_aroundBody216((SharedBudgetService)state[0], (List)state[1], (JoinPoint)state[2]);
	}
}
