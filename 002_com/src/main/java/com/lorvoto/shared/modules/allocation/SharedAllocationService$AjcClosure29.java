/*
 * Resumes the update-event handling for one allocation group and returns the body's result.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure29  extends AroundClosure{

	public SharedAllocationService$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Despite its plural name, this variable holds a single AllocationGroupDTO from slot 1;
		// slot 2 is the security context and slot 3 the join point.
		AllocationGroupDTO allocationGroups = (AllocationGroupDTO) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		return SharedAllocationService.updateAllocationGroupEvent_aroundBody28(ajc$this, allocationGroups, securityContext,
						(JoinPoint) state[3]);
	}

}
