package com.lorvoto.shared.modules.common.entity.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Assigns orgCustomerPGUID for the advice; state order must match the array built in
 * setOrgCustomerPGUID.
 */
public class SetOrgCustomerPGUIDClosure extends AroundClosure {

	public SetOrgCustomerPGUIDClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = getState();
		com.lorvoto.shared.modules.common.entity.dto.PersonDTO.setOrgCustomerPGUIDBody((com.lorvoto.shared.modules.common.entity.dto.PersonDTO) state[0], (String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
