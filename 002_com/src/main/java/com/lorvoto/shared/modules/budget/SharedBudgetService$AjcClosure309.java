/*
 * Unpacks a saved call to getMatterFsVendorId and runs its static body method so AspectJ around
 * advice can proceed.
 */
package com.lorvoto.shared.modules.budget;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedBudgetService$AjcClosure309 extends AroundClosure {

	public SharedBudgetService$AjcClosure309(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedBudgetService aThis = (SharedBudgetService) state[0];
		Long clientId = (Long) state[1];
		Long matterId = (Long) state[2];
		SecurityContext securityContext = (SecurityContext) state[3];
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		// The slots hold the target, client id, matter id, security context and join point, and
		// the body's result is returned unchanged.
		return SharedBudgetService.getMatterFsVendorId_aroundBody308(aThis, clientId, matterId, securityContext, thisJoinPoint);
	}
}
