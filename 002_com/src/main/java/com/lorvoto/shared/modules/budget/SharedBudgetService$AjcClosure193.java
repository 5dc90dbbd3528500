/*
 * Replays an around-advised addLawFirmOfficesToBudget call from its captured state. It boxes the
 * int result with Conversions.intObject because run must return Object.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.AddLawFirmOfficeActionDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure193 extends AroundClosure {
	public SharedBudgetService$AjcClosure193(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Every value here comes from the stored state, including the service at index 0. The args
		// passed to run are not read.
		return Conversions.intObject(SharedBudgetService.addLawFirmOfficesToBudget_aroundBody192((SharedBudgetService)state[0], (AddLawFirmOfficeActionDTO)state[1], (SecurityContext)state[2], (JoinPoint)state[3]));
	}
}
