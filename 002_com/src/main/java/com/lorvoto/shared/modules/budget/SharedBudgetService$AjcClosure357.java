/*
 * Resumes applyBudgetTemplate for AspectJ around advice using only the saved state, so the target
 * is read from state[0].
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure357 extends AroundClosure {

	public SharedBudgetService$AjcClosure357(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		List budgetIds = (List) state[1];
		Long budgetTemplateId = (Long) state[2];
		Date budgetEffectiveDate = (Date) state[3];
		// The boolean flag is kept boxed in the state array and is unboxed with
		// Conversions.booleanValue before the call.
		boolean templateVersion = Conversions.booleanValue(state[4]);
		SecurityContext securityContext = (SecurityContext) state[5];
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		// The join point in slot 6 is passed last, after the security context, and the body's
		// result is returned to the advice.
		return SharedBudgetService.applyBudgetTemplate_aroundBody356(aThis, budgetIds, budgetTemplateId, budgetEffectiveDate, templateVersion, securityContext, thisJoinPoint);
	}
}
