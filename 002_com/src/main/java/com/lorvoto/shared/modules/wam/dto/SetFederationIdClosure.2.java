package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the federationId body with the DTO, value and join point captured in state, in that order.
 */
public class SetFederationIdClosure extends AroundClosure {
	public SetFederationIdClosure(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
	    Object[] state = this.state;
	    WamCreateUserRequestDTO.setFederationIdBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
