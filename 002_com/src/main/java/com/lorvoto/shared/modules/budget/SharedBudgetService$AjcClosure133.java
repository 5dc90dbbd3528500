/*
 * Lets around advice resume updateLifeOfMatterBudgetAmount with the captured target, two Long
 * values, a BigDecimal amount and the security context.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure133 extends AroundClosure { 

	public SharedBudgetService$AjcClosure133(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Returns the body's result unchanged; the casts hold only while state keeps this
		// parameter order.
		return SharedBudgetService.updateLifeOfMatterBudgetAmount_aroundBody132((SharedBudgetService) state[0] /* this */, (Long) state[1], (Long) state[2], (BigDecimal) state[3], (SecurityContext) state[4], (JoinPoint) state[5] /* thisJoinPointStaticPart */);
	}
}
