/*
 * Resumes the lookup of a single allocation contact by id and returns its result.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure61  extends AroundClosure{

	public SharedAllocationService$AjcClosure61(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 0 is the service, slot 1 the contact id and slot 2 the join point.
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long allocationContactId = (Long) state[1];
		return SharedAllocationService.getAllocationContact_aroundBody60(ajc$this, allocationContactId, (JoinPoint) state[2]);
	}

}
