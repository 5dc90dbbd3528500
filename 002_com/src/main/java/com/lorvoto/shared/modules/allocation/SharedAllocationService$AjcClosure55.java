/*
 * Resumes setting the event description on an allocation group history entry from a map of user id
 * to full name; the body's result is not used, so run returns null.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure55  extends AroundClosure{

	public SharedAllocationService$AjcClosure55(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Map userIdToFullNameMap = (Map) state[1];
		// Slot 2 holds the group history DTO and slot 3 the join point.
		AllocationGroupHistoryDTO allocationGroupHistoryDTO = (AllocationGroupHistoryDTO) state[2];
		SharedAllocationService.setAllocationGroupEventDescription_aroundBody54(ajc$this, userIdToFullNameMap,
				allocationGroupHistoryDTO, (JoinPoint) state[3]);
		return null;
	}

}
