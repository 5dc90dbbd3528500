/*
 * Resumes the all-groups fetch for an integrated product id and returns the body's result to the
 * advice.
 */
package com.lorvoto.shared.modules.allocation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure23  extends AroundClosure{

	public SharedAllocationService$AjcClosure23(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// Slot 0 is the service, slot 1 the product id and slot 2 the join point.
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long integratedProductId = (Long) state[1];
		return SharedAllocationService.getAllAllocationGroups_aroundBody22(ajc$this, integratedProductId,
						(JoinPoint) state[2]);
	}

}
