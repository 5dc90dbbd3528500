/*
 * Lets AspectJ around advice resume a pending call to getBudgetTemplatePeriodAmountList. The
 * constructor keeps the packed argument array, and run unpacks it and hands each value to the
 * static body method on SharedBudgetService.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.modules.budget.dto.BudgetTemplateDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure301 extends AroundClosure {

	public SharedBudgetService$AjcClosure301(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		BudgetTemplateDTO budgetTemplateDTO = (BudgetTemplateDTO) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		// The slot order must match how the state was packed: target, template DTO, security
		// context, and the join point last.
		return SharedBudgetService.getBudgetTemplatePeriodAmountList_aroundBody300(aThis, budgetTemplateDTO, securityContext, thisJoinPoint);
	}
}
