/*
 * Runs the email assignment for whichever DTO type is in the first state slot, taking the value
 * and the join point from the next two slots.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEmailClosure extends AroundClosure {
	public SetEmailClosure(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
	    Object[] state = this.state;
	    // The type checks run in order and the first match wins. Anything that is neither of the
	    // first two types is cast to WamCreateUserRequestDTO, so any other type fails there with
	    // ClassCastException.
	    if (state[0] instanceof WamUserByAssertionIdResponseDTO) {
	    	WamUserByAssertionIdResponseDTO.setEmailImpl((WamUserByAssertionIdResponseDTO) state[0],
	    	(String) state[1], (JoinPoint) state[2]);
	    	return null;
	    }
	    if (state[0] instanceof com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO) {
	    	com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetEmail((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    	return null;
	    }
	    WamCreateUserRequestDTO.setEmailBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
