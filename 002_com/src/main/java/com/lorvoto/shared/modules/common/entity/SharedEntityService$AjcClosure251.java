/*
 * Around closure that forwards to updateClientUserProfile_aroundBody250 with two
 * UserProfileCreationDTO values, a SecurityContext and the JoinPoint from state slots 1 to 4;
 * index 0 of run's args must be a SharedEntityService, or the cast fails.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure251 extends AroundClosure {
	public SharedEntityService$AjcClosure251(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// the target instance comes from the proceed arguments, the rest from the captured state
		return SharedEntityService.updateClientUserProfile_aroundBody250((SharedEntityService) args[0], (UserProfileCreationDTO) state[1], (UserProfileCreationDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
	}
}
