/*
 * Replays an around-advised addBudgetFiscalYearMatterMassAction call by unpacking a list, a
 * string, the context and the join point from the stored state.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure205 extends AroundClosure {
	public SharedBudgetService$AjcClosure205(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The List is cast as a raw type, so element types are not checked here. Any mismatch
		// shows up only where the elements are used.
		return SharedBudgetService.addBudgetFiscalYearMatterMassAction_aroundBody204((SharedBudgetService)state[0], (List)state[1], (String)state[2], (SecurityContext)state[3], (JoinPoint)state[4]);
	}
}
