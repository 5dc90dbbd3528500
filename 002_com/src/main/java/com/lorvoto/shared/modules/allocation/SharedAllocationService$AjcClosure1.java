/*
 * Lets AspectJ around advice resume the matter allocation-group lookup: the constructor keeps the
 * array as state, and run unpacks it when the advice proceeds.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure1  extends AroundClosure{

	public SharedAllocationService$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slot 0 is the service, slot 1 the matter id and slot 2 the join point; run ignores its
		// own args.
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long matterId = (Long) state[1];
		return SharedAllocationService.getAllocationGroup_aroundBody0(ajc$this,
				matterId, (JoinPoint) state[2]);
	}

}
