/*
 * Around closure for resolveEcmConfigAndWamUser_aroundBody220; run unpacks the service, a Long and
 * a LookupOrCreateWamUserRequest from the constructor's state array and returns the body's result.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure221 extends AroundClosure {
	public SharedEntityService$AjcClosure221(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return SharedEntityService.resolveEcmConfigAndWamUser_aroundBody220((SharedEntityService) state[0], (Long) state[1], (LookupOrCreateWamUserRequest) state[2], (JoinPoint) state[3]);
	}
}
