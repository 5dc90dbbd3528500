/*
 * Lets an around advice proceed into the isDocumentsEnabled body with the service, Long and
 * JoinPoint held in state.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure31 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure31(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// The body returns a primitive boolean, so Conversions.booleanObject boxes it, because run
		// must return an Object.
		return Conversions.booleanObject(SharedCustomConfigService.isDocumentsEnabled_aroundBody30((SharedCustomConfigService) state[0], (java.lang.Long) state[1], (JoinPoint) state[2]));
	}
}
