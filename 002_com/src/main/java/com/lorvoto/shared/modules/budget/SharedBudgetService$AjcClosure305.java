/*
 * Resumes requestLawFirmBudget for AspectJ around advice. It takes the target from the array
 * handed to run and the seven other values from the state kept when the closure was built.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure305 extends AroundClosure {

	public SharedBudgetService$AjcClosure305(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from the arguments passed to proceed, the rest from the saved state
		SharedBudgetService aThis = (SharedBudgetService) args[0];
		Long clientId = (Long) state[1];
		Long lawFirmId = (Long) state[2];
		Long matterId = (Long) state[3];
		SecurityContext securityContext = (SecurityContext) state[4];
		// budgetOption and templateVersionId come after the three ids and the security context, so
		// the join point ends up in slot 7.
		LawFirmAssignmentBudgetOption budgetOption = (LawFirmAssignmentBudgetOption) state[5];
		Long templateVersionId = (Long) state[6];
		JoinPoint thisJoinPoint = (JoinPoint) state[7];
		SharedBudgetService.requestLawFirmBudget_aroundBody304(aThis, clientId, lawFirmId, matterId, securityContext, budgetOption, templateVersionId, thisJoinPoint);
		// The body method returns nothing, so run answers null to fill its Object return type.
		return null;
	}
}
