/*
 * Lets an around advice proceed into the getSSOIDPReceivingType body with the service, Long and
 * JoinPoint held in state, returning that body's result as is.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SharedCustomConfigService$AjcClosure291 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure291(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		return SharedCustomConfigService.getSSOIDPReceivingType_aroundBody290((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]);
	}
}
