/*
 * Lets around advice resume removeFiscalYear with the captured target, two Long values and the
 * security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedBudgetService$AjcClosure121 extends AroundClosure { 

	public SharedBudgetService$AjcClosure121(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's primitive boolean result is boxed by Conversions.booleanObject so run can
		// return it as an Object; args is ignored.
		return Conversions.booleanObject(SharedBudgetService.removeFiscalYear_aroundBody120((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (SecurityContext) state[3], (JoinPoint) state[4] /* thisJoinPointStaticPart */));
	}
}
