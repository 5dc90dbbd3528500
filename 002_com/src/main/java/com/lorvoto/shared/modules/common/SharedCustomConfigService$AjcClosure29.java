/*
 * Lets an around advice proceed into the setTikaProcessingEnabled body, which takes no Long: state
 * holds the service, a boxed flag and the JoinPoint.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure29 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure29(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Conversions.booleanValue unboxes state[1] into the primitive boolean that the body
		// takes; run then returns null.
		SharedCustomConfigService.setTikaProcessingEnabled_aroundBody28((SharedCustomConfigService) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
