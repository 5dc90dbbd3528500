/*
 * Closure for setRemoteIpAddress: run ignores its args, takes the model, address and join point
 * from the state array, calls setRemoteIpAddressBody and returns null.
 */
package com.lorvoto.shared.modules.admin.wam;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivityModelSetRemoteIpAddressClosure extends AroundClosure {

	public LoginActivityModelSetRemoteIpAddressClosure(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		LoginActivityModel.setRemoteIpAddressBody((LoginActivityModel)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
