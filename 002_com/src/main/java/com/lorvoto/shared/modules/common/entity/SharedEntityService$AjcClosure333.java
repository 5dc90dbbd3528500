/*
 * Reads a service instance, two UserProfileCreationDTO values, a SecurityContext and a JoinPoint
 * from the closure state and runs updateWamSuppressEmailAndLogEvent_aroundBody332 with them.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure333 extends AroundClosure { 

	public SharedEntityService$AjcClosure333(Object[] state) { super(state); }

	public Object run(Object[] os) {
		Object[] state = super.state;
		// The two DTOs share a type, so swapping state[1] and state[2] would pass without any cast
		// error.
		SharedEntityService.updateWamSuppressEmailAndLogEvent_aroundBody332((SharedEntityService) state[0], (UserProfileCreationDTO) state[1], (UserProfileCreationDTO) state[2], (SecurityContext) state[3], (JoinPoint) state[4]);
		return null;
	}
}
