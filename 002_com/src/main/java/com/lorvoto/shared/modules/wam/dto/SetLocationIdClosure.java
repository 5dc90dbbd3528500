/*
 * Runs the location id assignment for whichever DTO type is in the first state slot, taking the
 * value and the join point from the next two slots.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetLocationIdClosure extends AroundClosure {
	public SetLocationIdClosure(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
	    Object[] state = this.state;
	    // The checks run in order and the first match wins. Any object that is neither of the
	    // first two types falls through to the cast to WamCreateUserRequestDTO, which throws
	    // ClassCastException for any other type.
	    if (state[0] instanceof WamUserByAssertionIdResponseDTO) {
	    	WamUserByAssertionIdResponseDTO.setLocationIdImpl((WamUserByAssertionIdResponseDTO) state[0],
	    	(String) state[1], (JoinPoint) state[2]);
	    	return null;
	    }
	    if (state[0] instanceof com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO) {
	    	com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO.doSetLocationId((com.lorvoto.shared.modules.wam.dto.WamUserProfileDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    	return null;
	    }
	    WamCreateUserRequestDTO.setLocationIdBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
