/*
 * Holds a request DTO, the new value and its join point, and when run, stores the mobile phone
 * through that DTO's static body method.
 */
package com.lorvoto.shared.modules.wam.dto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetMobilePhoneClosure extends AroundClosure {
	public SetMobilePhoneClosure(Object[] state) { super(state); }
	@Override
	public Object run(Object[] args) {
	    Object[] state = this.state;
	    WamCreateUserRequestDTO.setMobilePhoneBody((WamCreateUserRequestDTO)state[0], (String)state[1], (JoinPoint)state[2]);
	    return null;
	}
}
