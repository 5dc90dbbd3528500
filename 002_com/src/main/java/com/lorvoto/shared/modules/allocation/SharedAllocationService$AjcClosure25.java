/*
 * Resumes a bulk update of allocation groups under a security context; the body's result is not
 * used, so run answers null.
 */
package com.lorvoto.shared.modules.allocation;

import com.lorvoto.shared.security.SecurityContext;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedAllocationService$AjcClosure25  extends AroundClosure{

	public SharedAllocationService$AjcClosure25(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		SharedAllocationService ajc$this = (SharedAllocationService) args[0];
		// The group list is a raw List cast from slot 1, with the context in slot 2 and the join
		// point in slot 3.
		List allocationGroups = (List) state[1];
		SecurityContext userContext = (SecurityContext) state[2];
		SharedAllocationService.updateAllocationGroups_aroundBody24(ajc$this, allocationGroups, userContext,
				(JoinPoint) state[3]);
		return null;
	}

}
