/*
 * Resumes requestLawFirmBudget for AspectJ around advice using only the saved state. The target is
 * read from state[0], and the array passed to run is not consulted.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.matters.enums.LawFirmAssignmentBudgetOption;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure307 extends AroundClosure {

	public SharedBudgetService$AjcClosure307(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		Long lawFirmId = (Long) state[2];
		Long matterId = (Long) state[3];
		SecurityContext securityContext = (SecurityContext) state[4];
		LawFirmAssignmentBudgetOption budgetOption = (LawFirmAssignmentBudgetOption) state[5];
		Long templateVersionId = (Long) state[6];
		// Eight slots are read: the target, three ids, the security context, the budget option,
		// the template version id and the join point.
		JoinPoint thisJoinPoint = (JoinPoint) state[7];
		SharedBudgetService.requestLawFirmBudget_aroundBody306(aThis, clientId, lawFirmId, matterId, securityContext, budgetOption, templateVersionId, thisJoinPoint);
		// run returns null because the body method has no result to pass back.
		return null;
	}
}
