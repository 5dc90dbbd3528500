/*
 * Resumes validation of a single allocation contact for around advice and returns the validation
 * body's result.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure13  extends AroundClosure{

	public SharedAllocationService$AjcClosure13(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// The service is in slot 0, the contact DTO in slot 1 and the join point in slot 2; a
		// value of another type in a slot makes the cast throw ClassCastException.
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationContactDTO allocationContactDTO = (AllocationContactDTO) state[1];
		return SharedAllocationService.validateAllocationContact_aroundBody12(ajc$this,
				allocationContactDTO, (JoinPoint) state[2]);
	}

}
