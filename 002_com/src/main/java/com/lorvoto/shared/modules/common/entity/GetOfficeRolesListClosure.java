/*
 * Replays a captured getOfficeRolesList call, which takes no arguments besides the JoinPoint, when
 * around advice proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetOfficeRolesListClosure extends AroundClosure {

	public GetOfficeRolesListClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// State needs just the service and the JoinPoint.
		Object[] state = super.state;
		return SharedEntityService.getOfficeRolesList_aroundBody146((SharedEntityService)state[0], (JoinPoint)state[1]);
	}
}
