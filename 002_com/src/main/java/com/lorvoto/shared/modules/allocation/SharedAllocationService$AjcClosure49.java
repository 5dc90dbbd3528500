/*
 * Resumes fetching the history list for an allocation contact within a matter.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure49  extends AroundClosure{

	public SharedAllocationService$AjcClosure49(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Slot 1 carries the contact id and slot 2 the matter id; both are Long, so swapping them
		// would still pass the casts unnoticed.
		Long allocationContactId = (Long) state[1];
		Long matterId = (Long) state[2];
		return SharedAllocationService.getAllocationContactHistoryList_aroundBody48(ajc$this, allocationContactId, matterId,
						(JoinPoint) state[3]);
	}

}
