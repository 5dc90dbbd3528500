/*
 * Lets around advice resume isBudgetTemplateNameInUse and returns its boolean result boxed.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure123 extends AroundClosure { 

	public SharedBudgetService$AjcClosure123(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The security context comes first here, in slot 1, ahead of the String and the Long; the
		// casts depend on that order.
		return Conversions.booleanObject(SharedBudgetService.isBudgetTemplateNameInUse_aroundBody122((SharedBudgetService) state[0] /* this */, (SecurityContext) state[1], (String) state[2], (Long) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */));
	}
}
