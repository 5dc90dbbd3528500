/*
 * Around closure that replays a captured updateClientUserProfile call through
 * updateClientUserProfile_aroundBody252.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure253 extends AroundClosure {
	public SharedEntityService$AjcClosure253(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Both DTO slots share the type UserProfileCreationDTO, so swapping slots 1 and 2 would
		// not fail a cast.
		return SharedEntityService.updateClientUserProfile_aroundBody252((SharedEntityService) state[0], (UserProfileCreationDTO) state[1], (UserProfileCreationDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
