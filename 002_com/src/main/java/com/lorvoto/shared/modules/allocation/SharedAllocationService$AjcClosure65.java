/*
 * Resumes the other updateAllocationGroup body, which takes one group DTO and a security context,
 * and returns the body's result.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure65  extends AroundClosure{

	public SharedAllocationService$AjcClosure65(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Slot 1 holds the group DTO, slot 2 the context and slot 3 the join point; run's own args
		// are not read.
		AllocationGroupDTO allocationGroup = (AllocationGroupDTO) state[1];
		SecurityContext securityContext = (SecurityContext) state[2];
		return SharedAllocationService.updateAllocationGroup_aroundBody64(ajc$this, allocationGroup, securityContext,
						(JoinPoint) state[3]);
	}

}
