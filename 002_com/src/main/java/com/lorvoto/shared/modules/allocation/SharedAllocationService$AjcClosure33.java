/*
 * Resumes activation of a list of allocation groups under a security context and returns the
 * body's result to the advice.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure33  extends AroundClosure{

	public SharedAllocationService$AjcClosure33(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Slot 1 is a raw List of groups, slot 2 the context and slot 3 the join point.
		List allocationGroups = (List) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		return SharedAllocationService.activateAllocationGroups_aroundBody32(ajc$this, allocationGroups, userContext,
						(JoinPoint) state[3]);
	}

}
