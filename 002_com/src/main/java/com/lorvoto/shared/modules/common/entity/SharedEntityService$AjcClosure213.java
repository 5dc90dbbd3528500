/*
 * Around closure whose run forwards the captured profile DTO, String and EcmClientConfigDTO to
 * getProviderIdFromFederationIdentities_aroundBody212.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.admin.wam.EcmClientConfigDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure213 extends AroundClosure {
	public SharedEntityService$AjcClosure213(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Casts follow the slot order fixed at construction (slot 0 the service, slot 4 the
		// JoinPoint), so reordering the array breaks this call.
		return SharedEntityService.getProviderIdFromFederationIdentities_aroundBody212((SharedEntityService) state[0], (WamUserFullProfileDTO) state[1], (String) state[2], (EcmClientConfigDTO) state[3], (JoinPoint) state[4]);
	}
}
