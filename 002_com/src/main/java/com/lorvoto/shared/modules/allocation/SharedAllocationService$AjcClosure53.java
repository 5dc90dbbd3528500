/*
 * Resumes filling in the event description on an allocation contact history entry, using a map
 * from user id to full name; run returns null because no result is used.
 */
package com.lorvoto.shared.modules.allocation;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure53  extends AroundClosure{

	public SharedAllocationService$AjcClosure53(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		// The map is a raw Map passed through as is.
		Map userIdToFullNameMap = (Map) state[1];
		AllocationContactHistoryDTO allocationContactHistoryDTO = (AllocationContactHistoryDTO) state[2];
		SharedAllocationService.setAllocationContactEventDescription_aroundBody52(ajc$this, userIdToFullNameMap,
				allocationContactHistoryDTO, (JoinPoint) state[3]);
		return null;
	}

}
