/*
 * Resumes the allocation-group change applied during a matter update; the body's result is not
 * used, so run hands null back to the advice.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure11  extends AroundClosure{

	public SharedAllocationService$AjcClosure11(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationGroupDTO allocationGroupDTO = (AllocationGroupDTO) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		// Slot 3 holds a boxed Boolean, which Conversions.booleanValue unboxes so the flag reaches
		// the body as a primitive; the join point sits last, in slot 4.
		boolean isMatterUpdate = Conversions.booleanValue(state[3]);
		SharedAllocationService.applyAllocGroupChangeForMatterUpdate_aroundBody10(ajc$this, allocationGroupDTO,
				userContext, isMatterUpdate, (JoinPoint) state[4]);
		return null;
	}

}
