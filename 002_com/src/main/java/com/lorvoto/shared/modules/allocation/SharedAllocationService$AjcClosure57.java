/*
 * Resumes setting the event description on a general allocation history entry, given a map from
 * user id to full name; run returns null.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure57  extends AroundClosure{

	public SharedAllocationService$AjcClosure57(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Map userIdToFullNameMap = (Map) state[1];
		// Uses the same slot order as the contact and group variants: the map, then the history
		// DTO, then the join point.
		AllocationHistoryDTO allocationHistoryDTO = (AllocationHistoryDTO) state[2];
		SharedAllocationService.setAllocationEventDescription_aroundBody56(ajc$this, userIdToFullNameMap,
				allocationHistoryDTO, (JoinPoint) state[3]);
		return null;
	}

}
