/*
 * Resumes the updateAllocationGroups body numbered 26, given a list of groups to add and a
 * security context; its result is not used, so run always returns null.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure27  extends AroundClosure{

	public SharedAllocationService$AjcClosure27(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Slot 1 holds the list to add, slot 2 the context and slot 3 the join point.
		List addAllocationGroups = (List) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		SharedAllocationService.updateAllocationGroups_aroundBody26(ajc$this, addAllocationGroups, userContext,
				(JoinPoint) state[3]);
		return null;
	}

}
