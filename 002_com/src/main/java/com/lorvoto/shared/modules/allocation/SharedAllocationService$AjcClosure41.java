/*
 * Resumes a status change for an allocation contact, where a boolean selects activation, alongside
 * a group id and a security context.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedAllocationService$AjcClosure41  extends AroundClosure{

	public SharedAllocationService$AjcClosure41(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long allocationContactId = (Long) state[1];
		// The activate flag arrives boxed in slot 2 and is unboxed with Conversions.booleanValue
		// before the call; the join point is in slot 5.
		boolean activate = Conversions.booleanValue(state[2]);
		Long allocationGroupId = (Long) state[3];
		SecurityContext userContext = (SecurityContext) state[4];
		return SharedAllocationService.updateAlloctionContactStatus_aroundBody40(ajc$this, allocationContactId, activate,
						allocationGroupId, userContext, (JoinPoint) state[5]);
	}

}
