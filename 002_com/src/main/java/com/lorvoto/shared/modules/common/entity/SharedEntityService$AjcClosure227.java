/*
 * Around closure that forwards to addClientUserDivisionAndRoles_aroundBody226 using the Long,
 * UserDivisionAndRolesDTO, SecurityContext and JoinPoint from state slots 1 to 4; index 0 of run's
 * args must be a SharedEntityService, or the cast fails.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure227 extends AroundClosure {
	public SharedEntityService$AjcClosure227(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target instance comes from the proceed arguments, the rest from the captured state
		return SharedEntityService.addClientUserDivisionAndRoles_aroundBody226((SharedEntityService) args[0], (Long) state[1], (UserDivisionAndRolesDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
