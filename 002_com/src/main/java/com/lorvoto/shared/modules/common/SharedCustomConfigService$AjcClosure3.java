/*
 * Lets an around advice proceed into the getConfigInt body; state holds the service, a Long, the
 * ClientConfig key and the JoinPoint, in that order.
 */
package com.lorvoto.shared.modules.common;

import com.lorvoto.shared.enums.ClientConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure3 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure3(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body's result is returned as is; the args parameter of run is not read.
		return SharedCustomConfigService.getConfigInt_aroundBody2((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (ClientConfig) state[2], (JoinPoint) state[3]);
	}
}
