/*
 * Resumes applyBudgetTemplate for AspectJ around advice. It takes the target from the array handed
 * to run and the five arguments plus the join point from the saved state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure355 extends AroundClosure {

	public SharedBudgetService$AjcClosure355(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The target comes from the arguments passed to proceed, the rest from the saved state
		SharedBudgetService aThis = (SharedBudgetService) args[0];
		List budgetIds = (List) state[1];
		Long budgetTemplateId = (Long) state[2];
		Date budgetEffectiveDate = (Date) state[3];
		// The templateVersion flag was stored boxed in the Object array, so
		// Conversions.booleanValue turns it back into a primitive for the body's boolean
		// parameter.
		boolean templateVersion = Conversions.booleanValue(state[4]);
		SecurityContext securityContext = (SecurityContext) state[5];
		JoinPoint thisJoinPoint = (JoinPoint) state[6];
		// The slots run target, budget ids, template id, effective date, flag, security context
		// and join point, and the body's result is returned unchanged.
		return SharedBudgetService.applyBudgetTemplate_aroundBody354(aThis, budgetIds, budgetTemplateId, budgetEffectiveDate, templateVersion, securityContext, thisJoinPoint);
	}
}
