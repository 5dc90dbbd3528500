/*
 * Replays an around-advised addLawFirmOfficesToBudget call by unpacking the stored arguments into
 * the body method. The body's int result is boxed so that run can return it as Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.AddLawFirmOfficeActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure191 extends AroundClosure {
	public SharedBudgetService$AjcClosure191(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The service instance is read from index 0 of the args array passed to run. The DTO, the
		// context and the join point come from the captured state.
		return Conversions.intObject(SharedBudgetService.addLawFirmOfficesToBudget_aroundBody190((SharedBudgetService)args[0], (AddLawFirmOfficeActionDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
	}
}
