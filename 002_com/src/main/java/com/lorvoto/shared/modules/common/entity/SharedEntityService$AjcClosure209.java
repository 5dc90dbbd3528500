/*
 * Around closure whose run hands the captured service, request and adapter to
 * lookupOrCreateWamUserWithServiceAdapter_aroundBody208, returning its result unchanged to whoever
 * proceeds.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.modules.common.adapter.BusinessServiceAdapter;
import com.lorvoto.shared.modules.common.entity.dto.LookupOrCreateWamUserRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedEntityService$AjcClosure209 extends AroundClosure {
	public SharedEntityService$AjcClosure209(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// State slots must keep this order (instance, request, adapter, JoinPoint last); an array
		// built in another order fails here with a ClassCastException.
		return SharedEntityService.lookupOrCreateWamUserWithServiceAdapter_aroundBody208((SharedEntityService) state[0], (LookupOrCreateWamUserRequest) state[1], (BusinessServiceAdapter) state[2], (JoinPoint) state[3]);
	}
}
