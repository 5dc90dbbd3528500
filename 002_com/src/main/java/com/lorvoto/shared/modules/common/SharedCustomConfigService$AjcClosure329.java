/*
 * Lets an around advice proceed into the getDocumentDefaults body, whose id parameter is a
 * primitive long rather than a Long.
 */
package com.lorvoto.shared.modules.common;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SharedCustomConfigService$AjcClosure329 extends AroundClosure {

	public SharedCustomConfigService$AjcClosure329(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = super.state;
		// Conversions.longValue unboxes state[1] into that primitive long before the call; the
		// result is returned as is.
		return SharedCustomConfigService.getDocumentDefaults_aroundBody328((SharedCustomConfigService) state[0], Conversions.longValue(state[1]), (JoinPoint) state[2]);
	}
}
