/*
 * Resumes fetching the allocation history list for a matter under a security context.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure47  extends AroundClosure{

	public SharedAllocationService$AjcClosure47(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Here the context comes before the matter id, with the context in slot 1 and the id in
		// slot 2, matching the order of the body's parameters.
		SecurityContext userContext = (SecurityContext) state[1];
		Long matterId = (Long) state[2];
		return SharedAllocationService.getMatterAllocationHistoryList_aroundBody46(ajc$this, userContext, matterId,
						(JoinPoint) state[3]);
	}

}
