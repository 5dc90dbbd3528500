/*
 * Resumes an allocation contact update: the new contact data, the contact id, a group id and the
 * security context all come from stored state.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.modules.allocation.dto.AllocationContactDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure39  extends AroundClosure{

	public SharedAllocationService$AjcClosure39(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		AllocationContactDTO allocationContact = (AllocationContactDTO) state[1];
		Long allocationContactId = (Long) state[2];
		Long allocationGroupId = (Long) state[3];
		// The five arguments take slots 0 to 4 and the join point is in slot 5, so the state array
		// needs six entries.
		SecurityContext userContext = (SecurityContext) state[4];
		return SharedAllocationService.updateAllocationContact_aroundBody38(ajc$this, allocationContact, allocationContactId,
						allocationGroupId, userContext, (JoinPoint) state[5]);
	}

}
