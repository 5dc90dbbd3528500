/*
 * Resumes fetching the history list for an allocation group within a matter.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure51  extends AroundClosure{

	public SharedAllocationService$AjcClosure51(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// Both ids are Longs, the group id in slot 1 and the matter id in slot 2, so only their
		// position keeps them apart.
		Long allocationGroupId = (Long) state[1];
		Long matterId = (Long) state[2];
		return SharedAllocationService.getAllocationGroupHistoryList_aroundBody50(ajc$this, allocationGroupId, matterId,
						(JoinPoint) state[3]);
	}

}
