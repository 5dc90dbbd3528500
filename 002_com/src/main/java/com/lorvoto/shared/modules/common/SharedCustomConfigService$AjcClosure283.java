/*
 * Lets an around advice proceed into the getSSOIDLabel body with the service, Long and JoinPoint
 * held in state, returning that body's result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure283 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure283(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		return SharedCustomConfigService.getSSOIDLabel_aroundBody282((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]);
	}
}
