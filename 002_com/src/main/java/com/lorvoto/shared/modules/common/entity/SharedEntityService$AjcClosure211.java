/*
 * Around closure that replays a captured lookupOrCreateWamUser call through
 * lookupOrCreateWamUser_aroundBody210, passing its result back as an Object.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.UserProfileCreationDTO;
import com.lorvoto.shared.security.SecurityContext;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedEntityService$AjcClosure211 extends AroundClosure {
	public SharedEntityService$AjcClosure211(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Conversions.booleanValue turns the boxed Boolean held in state[3] back into the
		// primitive boolean that the body method's signature takes.
		return SharedEntityService.lookupOrCreateWamUser_aroundBody210((SharedEntityService) state[0], (UserProfileCreationDTO) state[1], (SecurityContext) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
	}
}
