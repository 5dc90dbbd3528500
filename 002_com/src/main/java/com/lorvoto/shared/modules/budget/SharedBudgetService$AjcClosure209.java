/*
 * Replays an around-advised updateBudgetUserEntities call, taking every argument from the captured
 * state, including the service.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetMassActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure209 extends AroundClosure {
	public SharedBudgetService$AjcClosure209(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The slots follow the body method's parameter order. Putting a value in the wrong slot
		// makes its cast fail with ClassCastException.
		return SharedBudgetService.updateBudgetUserEntities_aroundBody208((SharedBudgetService)state[0], (BudgetMassActionDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]);
	}
}
