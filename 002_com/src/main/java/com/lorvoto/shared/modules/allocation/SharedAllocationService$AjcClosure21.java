/*
 * Resumes the lookup of an allocation contact by external contact id, which also takes an
 * allocation contact id.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure21  extends AroundClosure{

	public SharedAllocationService$AjcClosure21(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long allocationContactId = (Long) state[1];
		String externalContactId = (String) state[2];
		// Both ids come from the stored state, not from run's args, and the body's result is
		// returned as is.
		return SharedAllocationService.getAllocationContactByExternalContactId_aroundBody20(ajc$this, allocationContactId,
						externalContactId, (JoinPoint) state[3]);
	}

}
