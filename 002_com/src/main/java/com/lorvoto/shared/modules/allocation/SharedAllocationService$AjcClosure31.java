/*
 * Resumes the check of whether contacts are being added to an allocation group for the first time.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure31  extends AroundClosure{

	public SharedAllocationService$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationGroupDTO allocationGroup = (AllocationGroupDTO) state[1];
		// The body yields a primitive boolean, and Conversions.booleanObject boxes it because run
		// must return an Object; the group DTO comes from slot 1.
		boolean addingContacts =
				SharedAllocationService.addingAllocationGroupContactsForFirstTime_aroundBody30(ajc$this, allocationGroup,
						(JoinPoint) state[2]);
		return Conversions.booleanObject(addingContacts);
	}

}
