/*
 * Around closure that replays a captured getWamCreateUserRequestDTO call through
 * getWamCreateUserRequestDTO_aroundBody224.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure225 extends AroundClosure {
	public SharedEntityService$AjcClosure225(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Slot 1 must hold the request and slot 2 the EcmClientConfigDTO; swapping them makes the
		// casts throw ClassCastException.
		return SharedEntityService.getWamCreateUserRequestDTO_aroundBody224((SharedEntityService) state[0], (LookupOrCreateWamUserRequest) state[1], (EcmClientConfigDTO) state[2], (JoinPoint) state[3]);
	}
}
