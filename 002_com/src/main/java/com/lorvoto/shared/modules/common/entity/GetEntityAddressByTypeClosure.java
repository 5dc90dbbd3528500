/*
 * Replays the getEntityAddress body that also takes an AddressType, reading its values from state
 * captured at construction.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.enums.AddressType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetEntityAddressByTypeClosure extends AroundClosure {

	public GetEntityAddressByTypeClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		// Slots are service, Long, AddressType, JoinPoint; run's argument array is not read.
		Object[] state = super.state;
		return SharedEntityService.getEntityAddress_aroundBody108((SharedEntityService)state[0], (Long)state[1], (AddressType)state[2], (JoinPoint)state[3]);
	}
}
