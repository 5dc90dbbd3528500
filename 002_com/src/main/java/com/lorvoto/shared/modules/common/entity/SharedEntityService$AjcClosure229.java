/*
 * Around closure that forwards to addClientUserDivisionAndRoles_aroundBody228, taking every value,
 * including the service instance in slot 0, from the state captured at construction.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserDivisionAndRolesDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure229 extends AroundClosure {
	public SharedEntityService$AjcClosure229(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.addClientUserDivisionAndRoles_aroundBody228((SharedEntityService) state[0], (Long) state[1], (UserDivisionAndRolesDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
