/*
 * Resumes the contact validation used when a contact's status is activated, and returns the body's
 * result unchanged to the advice.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure15  extends AroundClosure{

	public SharedAllocationService$AjcClosure15(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Reads the service, the contact DTO and the join point from slots 0 to 2 of the stored
		// state.
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationContactDTO allocationContactDTO = (AllocationContactDTO) state[1];
		return SharedAllocationService.validateAllocationContactForStatusActivation_aroundBody14(ajc$this,
				allocationContactDTO, (JoinPoint) state[2]);
	}

}
