/*
 * Resumes the listing of allocation groups for an integrated product id under the caller's
 * security context.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure19  extends AroundClosure{

	public SharedAllocationService$AjcClosure19(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) state[0];
		Long integratedProductId = (Long) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		// Slots 1 and 2 carry the product id and the context; slot 3 is the join point handed to
		// the body.
		return SharedAllocationService.getAllocationGroups_aroundBody18(ajc$this,
				integratedProductId, userContext, (JoinPoint) state[3]);
	}

}
