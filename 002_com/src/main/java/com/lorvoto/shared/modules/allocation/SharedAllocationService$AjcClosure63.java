/*
 * Resumes an update of one allocation group under a security context and returns the body's
 * result.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure63  extends AroundClosure{

	public SharedAllocationService$AjcClosure63(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) args[0];
		// The group DTO is in slot 1, the context in slot 2 and the join point in slot 3; the call
		// goes to updateAllocationGroup_aroundBody62, not the _aroundBody64 used by the next
		// closure.
		AllocationGroupDTO allocationGroup = (AllocationGroupDTO) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		return SharedAllocationService.updateAllocationGroup_aroundBody62(ajc$this, allocationGroup, userContext,
						(JoinPoint) state[3]);
	}

}
