/*
 * Replays an around-advised getBudgetContactsForMassAction call by unpacking a raw list, a boxed
 * flag, the security context and the join point from the stored state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure215 extends AroundClosure {
	public SharedBudgetService$AjcClosure215(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanValue turns the boxed flag in slot 2 into the primitive boolean that
		// the body method takes.
		return SharedBudgetService.getBudgetContactsForMassAction_aroundBody214((SharedBudgetService)state[0], (List)state[1], Conversions.booleanValue(state[2]), (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
