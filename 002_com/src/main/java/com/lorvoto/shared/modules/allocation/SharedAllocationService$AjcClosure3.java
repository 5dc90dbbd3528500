/*
 * Resumes the matter allocation-group lookup used by around advice and returns its result
 * unchanged.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure3  extends AroundClosure{

	public SharedAllocationService$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The service, the matter id and the join point sit in slots 0, 1 and 2; run's own args go
		// unused.
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long matterId = (Long) state[1];
		return SharedAllocationService.getMatterAllocationGroup_aroundBody2(ajc$this, matterId, (JoinPoint) state[2]);
	}

}
